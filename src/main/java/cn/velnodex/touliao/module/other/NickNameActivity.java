/*
 * Lets the user edit their nickname. init fills the field from the cached user info and wires a
 * text watcher that shows or hides the delete icon. Pressing the title-bar save action calls
 * submitNickname, which validates the text, shows a loading dialog, sends the update and then
 * reacts to the response. On success it asks a FriendDetailsActivity on the activity stack, if one
 * exists, to refresh, and then closes the screen.
 */
package cn.velnodex.touliao.module.other;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velnodex.touliao.module.home.FriendDetailsActivity;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.UserUpdateResp;

import app.call.UserRepository;
import app.model.UserInfo2;
import app.net.response.AbstractTipSingleObserver;
import app.util3.ToastUtils;
import f.g.a.loading.LoadingDialog;
import lib.base.common.manager.ActivityStack;

public class NickNameActivity extends BaseActivity implements TextWatcher{

	@BindView(R.id.et_nickname)
	public EditText etNickname;
	@BindView(R.id.iv_delete)
	public ImageView ivDelete;

	/**
	 * Created in init and shared by submitNickname and both response callbacks, so init must run
	 * before any submit.
	 */
	private LoadingDialog loadingDialog;

	@Override
	public int getContentViewId() {
		return R.layout.activity_nick_name;
	}

	@Override
	public void init() {
		
		loadingDialog = new LoadingDialog(this);

		initTitleBar();
		setTitle(R.string.nickname);
		String title = getString(R.string.save);
		setTitleRight(title, R.color.pink_light);

		// Hidden until the first text change; afterTextChanged then switches only between
		// INVISIBLE and VISIBLE.
		ivDelete.setVisibility(View.GONE);
		// The listener is added before the cached nickname is set below, so that setText already
		// runs afterTextChanged and shows the delete icon for a non-empty nickname.
		etNickname.addTextChangedListener(this);

		UserInfo2 info = UserRepository.getCachedUserInfo();
		// With no cached user the field stays empty and the delete icon stays hidden.
		if (info == null)return;
		etNickname.setText(info.realmGet$nickname());
	}

	@Override
	public void initView() {

	}

	@Override
	public void onClick(View v) {
		// The base class handles its own clicks first; only the right title item is handled here.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.tv_title_right:
			submitNickname();
			break;
		default:
			break;
		}
	}

	private void submitNickname() {
		String nickname = etNickname.getText().toString();

		// Whitespace-only input such as "   " trims to empty and is rejected, but valid input is
		// sent untrimmed, so " Tom " keeps its spaces.
		if (TextUtils.isEmpty(nickname.trim())) {
			ToastUtils.showToastRes(R.string.input_correct_nickname_please);
			return;
		}

		loadingDialog.show();

		UserRepository.updateNickname(nickname).subscribe(new AbstractTipSingleObserver<UserUpdateResp>() {
			@Override
			public void showTip(String tips) {
				// The server's tip text is ignored; every failure shows the same generic message.
				ToastUtils.showToastRes(R.string.update_failed);
				loadingDialog.dismiss();
			}

			@Override
			public void onSuccess(UserUpdateResp resp) {
				// The success message says the nickname is under review rather than changed.
				ToastUtils.showToast("您的昵称正在审核中，请耐心等待");
				// getActivity returns null when no FriendDetailsActivity is on the stack, and the
				// null check below skips the refresh in that case.
				FriendDetailsActivity activity = (FriendDetailsActivity) ActivityStack.getInstance().getActivity(FriendDetailsActivity.class);
				if(activity != null){
					activity.setRefreshing(true);
				}
				loadingDialog.dismiss();
				// The dialog is dismissed before finish so it does not outlive the activity.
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
		String nickname = s.toString();
		// An empty field gives INVISIBLE, not GONE, so the icon keeps its space in the layout.
		ivDelete.setVisibility(TextUtils.isEmpty(nickname) ? View.INVISIBLE : View.VISIBLE);
	}

	@OnClick(R.id.iv_delete)
	public void onViewClicked() {

		// Clearing the text also fires afterTextChanged, which hides this icon.
		etNickname.setText("");
	}
}
