package cn.velnodex.touliao.module.other;

import android.text.TextUtils;
import android.widget.EditText;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;

import app.call.ConfigRepository;
import app.net.response.AbstractTipSingleObserver;
import app.net.response.InstanceHolder;
import app.util3.ToastUtils;

/**
 * Feedback (mimilive://feedback): the user's contact and message, sent with ConfigRepository.sendContactInfo
 * (/setting/feedback.php).
 */
public class FeedbackActivity extends BaseActivity {

    private EditText etContact;
    private EditText etContent;

    @Override
    public int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        etContact = findViewById(R.id.et_contact);
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void init() {
        initTitleBar();
        setTitle(R.string.feedback_title);
    }

    private void submit() {
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToastRes(R.string.feedback_empty);
            return;
        }
        ConfigRepository.sendContactInfo(etContact.getText().toString().trim(), content)
                .subscribe(new AbstractTipSingleObserver<InstanceHolder>() {
                    @Override
                    public void onSuccess(InstanceHolder holder) {
                        ToastUtils.showToastRes(R.string.feedback_sent);
                        finish();
                    }

                    @Override
                    public void showTip(String tip) {
                        ToastUtils.showToast(tip);
                    }
                });
    }
}
