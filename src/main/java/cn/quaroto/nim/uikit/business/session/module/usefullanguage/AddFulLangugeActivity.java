/*
 * Screen for entering a custom common phrase. A text watcher shows the live character count and
 * cuts input that goes past 50 characters. The title bar's 确定 action sends the trimmed text
 * through RemoteApi.submitFeedback, and on success it toasts the server's info message and closes.
 * Blank input only produces a toast.
 */
package cn.quaroto.nim.uikit.business.session.module.usefullanguage;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.uikit.R;
import com.pingan.baselibs.base.BaseActivity;

import app.util3.ToastUtils;
import app.model.ApiResult;
import app.call.RemoteApi;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class AddFulLangugeActivity extends BaseActivity {

    @BindView(R.id.editText_description)
    public EditText editTextDescription;
    @BindView(R.id.start_text)
    public TextView start_text;

    @Override
    public int getContentViewId() {
        return R.layout.activity_addfullanguge;
    }

    @Override
    public void init() {
        editTextDescription.addTextChangedListener(new TextWatcher() {
            // Holds the text passed to onTextChanged, which is already the text after the edit, so
            // afterTextChanged reads the new length from it.
            private CharSequence previousText;
            private int selectionStart, selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                previousText = s;
            }


            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // The counter is rewritten on every change, including the changes this watcher
                // makes itself.
                start_text.setText(s.length() + "");
                selectionStart = editTextDescription.getSelectionStart();
                selectionEnd = editTextDescription.getSelectionEnd();
                // Deletes from one before the selection start up to the selection end. Typing a
                // 51st character at the end of 50 gives start = end = 51 and deletes the range 50
                // to 51, leaving 50. Editing s here calls the watcher again, which then sees 50
                // characters and deletes nothing.
                if (previousText.length() > 50) {//超过50个字符时删除刚输入的字符
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    editTextDescription.setText(s);
                    editTextDescription.setSelection(tempSelection);
                }
            }
        });
    }


    @Override
    public void initView() {
        initTitleBar();
        setTitle("自定义常用语");
        setRightAction("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input made only of whitespace counts as empty, and the trimmed text is what gets
                // sent.
                if (!"".equals(editTextDescription.getText().toString().trim())){
                    RemoteApi.submitFeedback(editTextDescription.getText().toString().trim())
                            .subscribe(new SingleObserver<ApiResult>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onSuccess(ApiResult review) {
                                    // The server's info text is toasted and the screen closes,
                                    // returning to the phrase list, which reloads in onResume.
                                    ToastUtils.showToast(review.info);
                                    finish();

                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            });
                }else {
                    ToastUtils.showToast("常用语不能为空");


                }

            }
        });

    }

    @SuppressLint("InvalidR2Usage")
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
        }
    }
}
