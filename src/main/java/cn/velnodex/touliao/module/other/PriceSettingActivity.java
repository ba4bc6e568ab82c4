/*
 * Hub for the user's answer-price settings. onResume reads the cached user info each time the
 * screen becomes visible, so price names saved on other screens appear on return. It also hides
 * the promote icon when gender is 1. Click handling sends each row to its own screen: video and
 * voice rows open the answer setting with 0 and 1, the text row opens a web page, and the promote
 * icon opens a URI.
 */
package cn.velnodex.touliao.module.other;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;

import app.call.UserRepository;
import app.model.AcceptSettings;
import app.model.UserInfo2;
import app.core.main.Navigator;
import f.g.a.loading.LoadingDialog;

/**
 * 价格设置页面
 */
public class PriceSettingActivity extends BaseActivity {

	@BindView(R.id.tv_video_answer)
	public TextView tvVideoAnswer;
	@BindView(R.id.tv_voice_answer)
	public TextView tvVoiceAnswer;
	@BindView(R.id.ll_video_answer)
	public LinearLayout ll_video_answer;
	@BindView(R.id.ll_voice_answer)
	public LinearLayout ll_voice_answer;
	@BindView(R.id.iv_promote)
	public ImageView iv_promote;

	/**
	 * Loaded by the view binding from the mipmap resources.
	 */
	@BindDrawable(R.mipmap.ic_check)
	public Drawable check;
	@BindDrawable(R.mipmap.ic_uncheck)
	public Drawable uncheck;

	private LoadingDialog loadingDialog;
	/**
	 * Starts with a message charge of 2, set in init.
	 */
	private AcceptSettings settingsHelper = new AcceptSettings();

	@Override
	public void init() {
		settingsHelper.setMsgCharge(2);
	}

	@Override
	public void initView() {
		initTitleBar();
		setTitle(getString(R.string.price_setting));
		loadingDialog = new LoadingDialog(this);
	}

	/**
	 * ll_text_answer is only a click target and has no field.
	 */
	@OnClick({R.id.ll_video_answer, R.id.ll_voice_answer,R.id.iv_promote,R.id.ll_text_answer})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_video_answer:
				// The second argument is 0 for the video row and 1 for the voice row.
				Navigator.openAnswerSetting(this, 0);
				break;
			case R.id.ll_voice_answer:
				Navigator.openAnswerSetting(this, 1);
				break;
			case R.id.ll_text_answer:
				Navigator.openWebPage(this,"https://site.example/setting/webwenchat_v2.php",getString(R.string.text_answer),true);
				break;
			case R.id.iv_promote:
				Navigator.openUri(this,"mimilive://webview?url=https://site.example/help/promote.php");
				break;
			default:
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-read on every resume rather than once in init. With no cached user, the labels and
		// icon keep their previous state.
		UserInfo2 userInfo = UserRepository.getCachedUserInfo();
		if(userInfo != null){
			tvVideoAnswer.setText(userInfo.realmGet$videoRateText());
			tvVoiceAnswer.setText(userInfo.realmGet$audioRateText());
			iv_promote.setVisibility(userInfo.realmGet$gender() == 1 ? View.GONE : View.VISIBLE);
		}
	}

	@Override
	public int getContentViewId() {
		return R.layout.activity_charge_settings;
	}

	@Override
	public View getContentView() {
		// null here means the layout comes from getContentViewId instead.
		return null;
	}
}
