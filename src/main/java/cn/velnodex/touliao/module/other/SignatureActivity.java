/*
 * Lets the user edit their personal signature. init fills the field from the cached user info and
 * adds a watcher that keeps a remaining-characters counter up to date. The right title-bar action
 * calls submitSignature. It rejects blank text, shows a loading dialog and sends the update. On
 * success it shows an under-review message and closes the screen.
 */
package cn.velnodex.touliao.module.other;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.UserUpdateResp;

import app.call.UserRepository;
import app.model.UserInfo2;
import app.net.response.AbstractTipSingleObserver;
import app.util3.ToastUtils;
import f.g.a.loading.LoadingDialog;

public class SignatureActivity extends BaseActivity implements TextWatcher {

	@BindView(R.id.et_signature)
	public EditText etSignature;
	@BindView(R.id.tv_num)
	public TextView tvNum;

	/**
	 * Created in init and used by submitSignature and its callbacks, so init must run before any
	 * submit.
	 */
	private LoadingDialog loadingDialog;

	@Override
	public int getContentViewId() {
		return R.layout.activity_signature;
	}

	@Override
	public View getContentView() {
		// null here means the layout comes from getContentViewId.
		return null;
	}

	@Override
	public void init() {
		loadingDialog = new LoadingDialog(this);

		initTitleBar();
		setTitle("个性签名");
		String title = getString(R.string.save);
		setTitleRight(title, R.color.pink_light);

		// The listener is added before the cached signature is set below, so the counter already
		// reflects the loaded text.
		etSignature.addTextChangedListener(this);

		UserInfo2 info = UserRepository.getCachedUserInfo();
		// With no cached user the field stays empty and the counter is never updated here.
		if (info == null)return;
		etSignature.setText(info.realmGet$signText());
	}

	@Override
	public void initView() {

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.tv_title_right:
				submitSignature();
				break;
			default:
				break;
		}
	}

	private void submitSignature() {
		String signature = etSignature.getText().toString();

		// Whitespace-only input is rejected, but valid input is sent untrimmed.
		if (TextUtils.isEmpty(signature.trim())) {
			ToastUtils.showToastRes(R.string.input_correct_signature_please);
			return;
		}

		loadingDialog.show();

		UserRepository.updateSignature(signature).subscribe(new AbstractTipSingleObserver<UserUpdateResp>() {
			@Override
			public void showTip(String tips) {
				// The server's tip text is ignored; every failure shows the same generic message.
				ToastUtils.showToastRes(R.string.update_failed);
				loadingDialog.dismiss();
			}

			@Override
			public void onSuccess(UserUpdateResp resp) {
				ToastUtils.showToast("您的个性签名正在审核中，请耐心等待");
				// The dialog is dismissed before finish so it does not outlive the activity.
				loadingDialog.dismiss();
				finish();
			}
		});
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		String signature = s.toString();

		// Counts down from 30: empty text shows 30, and "hello" (5 characters) shows 25.
		if (TextUtils.isEmpty(signature)) {
			tvNum.setText(String.format("%s", 30));
		} else {
			int length = signature.length();
			tvNum.setText(String.format("%s", 30 - length));
		}
	}
}
