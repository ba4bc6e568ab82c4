/*
 * Controls a comment input bar made of an EditText, an emoji toggle button, a send button and an
 * emoticon picker panel. The panel and the soft keyboard take turns: opening the panel hides the
 * keyboard, and a hidden keyboard (via KeyboardHelper) hides the panel. Hiding is scheduled
 * through a shared Handler, so release() must be called to cancel pending posts. The send button
 * passes the text and the current reply target to CommentCallback. It stays unclickable until
 * reset() is called.
 */
package app.blog.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import cn.velnodex.touliao.dialog.BlogPerfectDialog;
import cn.quaroto.nim.uikit.business.session.emoji.EmoticonPickerView;

import com.mo.chat.R;

import app.util3.KeyboardHelper;
import app.call.UserRepository;
import app.emoji.InputEventListener;
import app.emoji.TextHelper;

/**
 * 评论输入框
 */
public class CommentInputPanel implements InputEventListener, KeyboardHelper.Listener,
        View.OnClickListener {

    /**
     * Created in initViews. If the constructor returned early, it is null, and every method that
     * posts to it fails.
     */
    public Handler handler;
    private EmoticonPickerView emoticonPicker;
    private Button emojiButton, commentButton;
    private EditText inputEdit;
    private Activity activity;
    private KeyboardHelper keyboardHelper;
    private CommentCallback callback;
    private String replyToId;

    /**
     * Posted with a delay by showPanel and cancelled by hidePanel, so a hide that arrives soon
     * after a show wins.
     */
    private Runnable showPanelRunnable = new Runnable() {
        @Override
        public void run() {
            emoticonPicker.setVisibility(View.VISIBLE);
        }
    };

    private Runnable showKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            showKeyboard();
        }
    };

    /**
     * Created lazily once and reused, so release() can remove the same instance that scheduleHide
     * posted.
     */
    private Runnable dismissRunnable;
    /**
     * Starts true, so the first showKeyboard call does not move the cursor. After hideKeyboard
     * sets it false, the next showKeyboard moves the cursor to the end.
     */
    private boolean keyboardShowing = true;

    /**
     * An already finishing or null activity leaves every field null, and nothing is wired up.
     */
    public CommentInputPanel(Activity activity, View layout, CommentCallback callback) {
        if (activity == null || activity.isFinishing()) return;
        this.callback = callback;
        this.activity = activity;
        initViews(layout);
    }

    /**
     * Posts the hide of both the keyboard and the panel. The delay is 0, or the system double-tap
     * timeout when not immediate.
     */
    private void scheduleHide(boolean immediately) {
        if (dismissRunnable == null) {
            dismissRunnable = new Runnable() {
                @Override
                public void run() {
                    hideKeyboard();
                    hidePanel();
                }
            };
        }
        long delay = immediately ? 0 : ViewConfiguration.getDoubleTapTimeout();
        handler.postDelayed(dismissRunnable, delay);
    }

    private void hidePanel() {
        handler.removeCallbacks(showPanelRunnable);
        if (emoticonPicker != null) {
            emoticonPicker.setVisibility(View.GONE);
        }
    }

    private void hideKeyboard() {
        keyboardShowing = false;
        handler.removeCallbacks(showKeyboardRunnable);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context
                .INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        inputEdit.clearFocus();
    }

    /**
     * bindTextWatcher must run after inputEdit and commentButton are found, because the watcher
     * uses both.
     */
    private void initViews(View rootView) {
        if (rootView == null) {
            return;
        }
        keyboardHelper = new KeyboardHelper(activity);
        keyboardHelper.setListener(this);
        handler = new Handler();
        inputEdit = rootView.findViewById(R.id.et_input);
        emoticonPicker = rootView.findViewById(R.id.emoticon_picker_view);
        commentButton = rootView.findViewById(R.id.btn_comment);
        emojiButton = rootView.findViewById(R.id.btn_emoji);
        emojiButton.setOnClickListener(this);
        commentButton.setOnClickListener(this);
        emoticonPicker = rootView.findViewById(R.id.emoticon_picker_view);
        emoticonPicker.setWithSticker(false);
        bindTextWatcher();
    }

    /**
     * Hides the keyboard first, then shows the picker at once and posts showPanelRunnable 200 ms
     * later. A hidePanel within that window cancels the post.
     */
    public void showPanel() {
        hideKeyboard();
        inputEdit.requestFocus();
        handler.postDelayed(showPanelRunnable, 200);
        emoticonPicker.setVisibility(View.VISIBLE);
        emoticonPicker.m(this);
    }

    private void togglePanel() {
        if (emoticonPicker == null || emoticonPicker.getVisibility() == View.GONE) {
            showPanel();
        } else {
            hidePanel();
        }
    }

    /**
     * The "/DEL" token sends a backspace key event to the field. Any other text replaces the
     * current selection, or is inserted at the cursor when nothing is selected. A negative
     * selection start is treated as 0.
     */
    @Override
    public void onEmoticonSelected(String text) {
        Editable mEditable = inputEdit.getText();
        if (text.equals("/DEL")) {
            inputEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_DEL));
        } else {
            int start = inputEdit.getSelectionStart();
            int end = inputEdit.getSelectionEnd();
            start = (start < 0 ? 0 : start);
            end = (start < 0 ? 0 : end);
            mEditable.replace(start, end, text);
        }
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {

    }

    @Override
    public void onKeyboardShown(int h) {
    }

    /**
     * Any keyboard-hidden event closes the emoji panel as well.
     */
    @Override
    public void onKeyboardHidden(int h) {
        hidePanel();
    }

    /**
     * Re-enables the send button that onClick disabled, clears the reply target and text, and
     * schedules a delayed dismiss.
     */
    public void reset() {
        commentButton.setClickable(true);
        setReplyTarget(null, null);
        inputEdit.setText("");
        dismissPanel(false);
    }

    /**
     * Returns whether the picker was visible when called. The actual hide runs later on the
     * handler.
     */
    public boolean dismissPanel(boolean immediately) {
        boolean showing = emoticonPicker != null && emoticonPicker.getVisibility() == View
                .VISIBLE;
        scheduleHide(immediately);
        return showing;
    }

    /**
     * Cancels every pending runnable and detaches the keyboard listener, so no callback reaches a
     * finished activity.
     */
    public void release() {
        if (handler != null) {
            handler.removeCallbacks(showKeyboardRunnable);
            handler.removeCallbacks(showPanelRunnable);
            handler.removeCallbacks(dismissRunnable);
        }

        if (keyboardHelper != null) {
            keyboardHelper.setListener(null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_comment:
                // A user whose avatar URL contains "iconurl/default" gets the profile dialog
                // instead. This returns before the button is disabled.
                if (UserRepository.getCachedUserInfo().realmGet$avatar().contains("iconurl/default")) {
                    new BlogPerfectDialog().showDialog(((FragmentActivity) activity).getSupportFragmentManager(), null);
                    return;
                }
                // The button is disabled before the empty check, so an empty submit also leaves it
                // unclickable until reset().
                v.setClickable(false);
                if (TextUtils.isEmpty(inputEdit.getText().toString())) {
                    return;
                }
                if (callback != null) {
                    callback.onCommentSubmit(inputEdit.getText().toString(), replyToId);
                }
                break;
            case R.id.btn_emoji:
                togglePanel();
                break;
        }
    }

    /**
     * A null or empty name restores the default hint; otherwise the hint becomes "回复name:".
     * replyToId is sent with the next submit.
     */
    public void setReplyTarget(String userId, String userName) {
        replyToId = userId;
        hintText = TextUtils.isEmpty(userName) ? activity.getString(R.string.et_blog_comment_def_hint) : String.format("回复%s:", userName);
        inputEdit.setHint(hintText);
    }


    private String hintText = "";

    /**
     * Requests focus and asks the input method to show the keyboard for the field.
     */
    public void showKeyboard() {
        inputEdit.requestFocus();
        if (!keyboardShowing) {
            inputEdit.setSelection(inputEdit.getText().length());
            keyboardShowing = true;
        }
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(inputEdit, 0);
    }

    /**
     * onTextChanged records where the last change started and how long it was. afterTextChanged
     * converts emoticons only in that range, then shows the send button only when the field is
     * non-empty.
     */
    private void bindTextWatcher() {
        inputEdit.addTextChangedListener(new TextWatcher() {
            private int lastStart, lastCount;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int
                    count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int
                    before, int count) {
                this.lastStart = start;
                this.lastCount = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                TextHelper.convertEmoticons(activity, s, lastStart, lastCount);
                if (TextUtils.isEmpty(inputEdit.getText().toString())) {
                    commentButton.setVisibility(View.GONE);
                } else {
                    commentButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Receives the raw input text and the reply target id, which is null for a top-level comment.
     */
    public interface CommentCallback {
        void onCommentSubmit(String comment, String replyToId);
    }
}
