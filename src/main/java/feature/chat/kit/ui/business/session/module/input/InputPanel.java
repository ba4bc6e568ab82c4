package feature.chat.kit.ui.business.session.module.input;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.mo.chat.R;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.emoji.InputEventListener;
import cn.quaroto.nim.uikit.business.session.emoji.EmoticonPickerView;
import cn.quaroto.nim.uikit.business.session.module.usefullanguage.UsefulLanguageActivity;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import frame.chat.app.uikit.business.session.module.MessageAdapter;

/**
 * The input of a chat: the text field and send button (a text goes out as a CommonTextMsg custom message,
 * its text also as the message content), and the quick phrases (UsefulLanguageActivity), whose chosen
 * message comes back in onActivityResult and is sent the same way. The emoticon button shows the emoticon
 * picker, whose emoticons go into the text ("/DEL" deletes).
 */
public class InputPanel implements InputEventListener {

    /** The extra of UsefulLanguageActivity: the account the phrase goes to. */
    public static final String EXTRA_RECEIVER_ID = "receiver_id";
    public static final int REQUEST_USEFUL_LANGUAGE = 0x12;
    /** UsefulLanguageActivity's result code when a phrase was chosen (the message in extra "sysMessage"). */
    public static final int RESULT_USEFUL_LANGUAGE = 100;

    private final MessageAdapter container;
    private final EditText editText;
    private final EmoticonPickerView emoticonPicker;

    public InputPanel(MessageAdapter container, View rootView) {
        this.container = container;
        this.editText = rootView.findViewById(R.id.editTextMessage);
        rootView.findViewById(R.id.buttonSendMessage).setOnClickListener(v -> onTextMessageSend());
        rootView.findViewById(R.id.tv_useful_language).setOnClickListener(v -> openUsefulLanguage());
        this.emoticonPicker = rootView.findViewById(R.id.emoticon_picker_view);
        emoticonPicker.setWithSticker(false);
        rootView.findViewById(R.id.emoji_button).setOnClickListener(v -> toggleEmoticons());
    }

    private void toggleEmoticons() {
        if (emoticonPicker.getVisibility() == View.VISIBLE) {
            emoticonPicker.setVisibility(View.GONE);
        } else {
            emoticonPicker.setVisibility(View.VISIBLE);
            emoticonPicker.m(this);
        }
    }

    @Override
    public void onEmoticonSelected(String text) {
        if ("/DEL".equals(text)) {
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            return;
        }
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        editText.getText().replace(Math.min(start, end), Math.max(start, end), text);
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {
    }

    private void onTextMessageSend() {
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        CommonTextMsg textMsg = new CommonTextMsg();
        textMsg.msg = text;
        IMMessage message = MessageBuilder.createCustomMessage(container.account, container.sessionType, text, textMsg);
        if (container.proxy.sendMessage(message, text)) {
            resetInput();
        }
    }

    private void openUsefulLanguage() {
        Intent intent = new Intent(container.context, UsefulLanguageActivity.class)
                .putExtra(EXTRA_RECEIVER_ID, container.account);
        container.context.startActivityForResult(intent, REQUEST_USEFUL_LANGUAGE);
    }

    /** Empties the text field. */
    public void resetInput() {
        editText.setText("");
        container.proxy.onInputReset();
    }

    public String getInputContent() {
        return editText.getText().toString();
    }

    /** The quick phrase chosen in UsefulLanguageActivity is sent. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_USEFUL_LANGUAGE || resultCode != RESULT_USEFUL_LANGUAGE || data == null) {
            return;
        }
        IMMessage message = (IMMessage) data.getSerializableExtra("sysMessage");
        if (message != null) {
            container.proxy.sendMessage(message, null);
        }
    }

    // team room

    /**
     * The input of a team room: the same input, and the action buttons (actions) in its actionsLayout, each
     * tapped action working on this chat. The last argument is unused (no text/voice switch here).
     */
    public InputPanel(MessageAdapter container, View rootView, java.util.List<cn.quaroto.nim.uikit.business.session.actions.BaseAction> actions, Object unused) {
        this(container, rootView);
        android.view.ViewGroup bar = rootView.findViewById(R.id.actionsLayout);
        for (final cn.quaroto.nim.uikit.business.session.actions.BaseAction action : actions) {
            action.setContainer(container);
            if (bar != null) {
                android.widget.TextView button = new android.widget.TextView(container.context);
                button.setText(action.getTitleId());
                button.setPadding(16, 8, 16, 8);
                button.setOnClickListener(v -> action.onClick());
                bar.addView(button);
            }
        }
    }

    /** The input takes nothing from the customization (its actions come with the constructor). */
    public void setCustomization(cn.quaroto.nim.uikit.api.model.session.SessionCustomization customization) {
    }

    /** The room opened again for the same session: nothing to change. */
    public void reload(MessageAdapter container, cn.quaroto.nim.uikit.api.model.session.SessionCustomization customization) {
    }

    public void setInputHint(String hint) {
        editText.setHint(hint);
    }

    /** The room's @-mentions write into the field themselves (SessionActionManager.setInputPanel): nothing to keep. */
    public void setActionManager(frame.chat.app.uikit.business.action.SessionActionManager actionManager) {
    }

    /** Whether the chatted session's user info is there: the input is the same either way. */
    public void setUserInfoReady(boolean ready) {
    }

    /** Empties the text field (after a send); immediately or not, it is the same here. */
    public void resetInput(boolean immediately) {
        resetInput();
    }

    /** Whether a voice message is being recorded: this input records none. */
    public boolean isBusy() {
        return false;
    }

    /** Closes the emoticon picker: true when it was open. */
    public boolean collapse(boolean immediately) {
        boolean open = emoticonPicker.getVisibility() == View.VISIBLE;
        emoticonPicker.setVisibility(View.GONE);
        return open;
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
