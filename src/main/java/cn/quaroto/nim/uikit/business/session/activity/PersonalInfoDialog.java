/*
 * Shows a user's profile card in a dialog fragment: the host configures it through chained
 * setters, then init checks the target id, works out whether the profile is the signed-in user's
 * own and asks a UserRelationPresenter to load it. The presenter answers through the GuardView
 * callbacks, and showUserInfo stores the profile and lays out the buttons, images, counters and
 * tags. A button click does one of three things: it hands a result code plus an Intent to the
 * host's resultCallback and closes, it navigates away, or it goes through the presenter, whose
 * callbacks then update the cached profile and the button states. The loaded userInfo is shared
 * state that every click handler depends on.
 */
package cn.quaroto.nim.uikit.business.session.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.quaroto.nim.uikit.common.ui.widget.GrowingItemView;

import com.netease.nim.uikit.R;
import com.dalretec.modellib.data.model.live.LiveRoleEnum;

import app.common.util.ui.click.ClickUtils;
import uikit.common.ui.dialog.CommonDialog;
import app.live.view.GuardView;
import app.live.presenter.UserRelationPresenter;
import app.im.kit.ui.api.ChatNavigator;
import f.g.a.bridge.BridgeHolder;
import f.g.a.bridge.HostBridge;

import app.ids.base.BaseDialogFragment;
import app.util3.ToastUtils;
import app.image.transform.ImageLoaderUtils;
import app.util3.PicassoUtils;
import app.util3.GsonUtils;
import app.call.UserRepository;
import app.model.UserInfo2;
import app.model.ImageInfo;
import app.model.CoverSize;

import java.util.List;

public class PersonalInfoDialog extends BaseDialogFragment implements GuardView {
    @BindView(R.id.tv_report)
    public TextView tv_report;
    @BindView(R.id.tv_force)
    public TextView tv_force;
    @BindView(R.id.tv_manager)
    public TextView tv_manager;
    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.rl_guardian)
    public RelativeLayout rl_guardian;
    @BindView(R.id.iv_guardian)
    public ImageView iv_guardian;
    @BindView(R.id.tv_nick)
    public TextView tv_nick;
    @BindView(R.id.iv_gender)
    public ImageView iv_gender;
    @BindView(R.id.tv_age)
    public TextView tv_age;
    @BindView(R.id.flag_layout)
    public LinearLayout flag_layout;
    @BindView(R.id.tv_info)
    public TextView tv_info;
    @BindView(R.id.tv_sign)
    public TextView tv_sign;
    @BindView(R.id.giv_rich_value)
    public GrowingItemView givRichValue;
    @BindView(R.id.giv_charm_value)
    public GrowingItemView givCharmValue;
    @BindView(R.id.giv_fans_value)
    public GrowingItemView givFansValue;
    @BindView(R.id.btn_chat)
    public TextView btn_chat;
    @BindView(R.id.btn_video)
    public TextView btn_video;
    @BindView(R.id.btn_gift)
    public TextView btn_gift;
    @BindView(R.id.btn_focus)
    public TextView btn_focus;
    @BindView(R.id.btn_audio_forbid)
    public TextView btn_audio_forbid;
    @BindView(R.id.btn_forbid_msg)
    public TextView btn_forbid_msg;
    @BindView(R.id.btn_forbid_account)
    public TextView btn_forbid_account;

    /**
     * Intent extra keys for results handed to resultCallback: USER_INFO_EXTRA carries the profile
     * as JSON, FRIEND_ID_EXTRA the user id, and FORBID_EXTRA the audioForbid int.
     */
    public static final String USER_INFO_EXTRA = "userinfo";
    public static final String FRIEND_ID_EXTRA = "friendid";
    public static final String FORBID_EXTRA = "forbid";
    /**
     * Distinct result codes passed as the first argument of onDialogResult, so the host can tell
     * which action produced a result.
     */
    public static final int RESULT_PROFILE = 100;
    public static final int RESULT_GIFT = 101;
    public static final int RESULT_REPORT = 102;
    public static final int RESULT_FOCUS = 103;
    public static final int RESULT_MANAGER = 104;
    public static final int RESULT_VIDEO = 105;
    public static final int RESULT_FORCE = 106;
    public static final int RESULT_AUDIO_FORBID = 107;

    /**
     * Id of the user to show; if it is null or empty, init closes the dialog at once.
     */
    private String friendId = null;
    private UserInfo2 userInfo;
    /**
     * True when friendId equals the cached signed-in user's id; it stays false if no cached user
     * exists, so the card then shows the buttons meant for other users.
     */
    private boolean isSelf;// 是否个人信息界面
    /**
     * Live role of the viewer: 0 hides the manager entry, and on one's own card only the anchor
     * role keeps it.
     */
    private int liveRole;
    private int scene;
    private String roomId;
    /**
     * Microphone state from the host: 0 hides the audio button, 1 shows the ic_pop_audio_p icon
     * and any other value the n icon. It is passed back unchanged in the RESULT_AUDIO_FORBID
     * Intent.
     */
    private int audioForbid;
    private boolean showForce;
    private UserRelationPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
    }

    /**
     * Setters return this so the host can chain them. init and showUserInfo2 read these values, so
     * they must be set before the dialog is shown.
     */
    public PersonalInfoDialog setAudioForbid(int audioForbid) {
        this.audioForbid = audioForbid;
        return this;
    }

    public PersonalInfoDialog setFriendId(String friendId) {
        this.friendId = friendId;
        return this;
    }

    public PersonalInfoDialog setLiveRole(int liveRole) {
        this.liveRole = liveRole;
        return this;
    }

    public PersonalInfoDialog setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public PersonalInfoDialog setScene(int scene) {
        this.scene = scene;
        return this;
    }

    public PersonalInfoDialog setShowForce(boolean showForce) {
        this.showForce = showForce;
        return this;
    }

    @Override
    public void init() {
        // Without an id there is nothing to load, so the dialog closes and no presenter is
        // created; onDismiss handles that case with its null check.
        if (TextUtils.isEmpty(friendId)) {
            closeDialog();
            return;
        }
        // isSelf is fixed here before loading because showUserInfo2 reads it when the profile
        // arrives.
        UserInfo2 info = UserRepository.getCachedUserInfo();
        if (info != null) {
            isSelf = friendId.equals(info.userId);
        }
        // The presenter gets this view and reports back through the GuardView callbacks below.
        presenter = new UserRelationPresenter(this);
        presenter.loadUserInfo(friendId);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // presenter is still null if init returned early on an empty id, hence the check.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDismiss(dialog);
    }

    @OnClick({R.id.btn_chat, R.id.btn_video, R.id.btn_gift, R.id.btn_focus, R.id.tv_report,
            R.id.iv_head, R.id.tv_manager, R.id.tv_force, R.id.btn_audio_forbid,
            R.id.btn_forbid_msg, R.id.btn_forbid_account})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Clicks that arrive before the profile loads are ignored, and so are rapid repeats caught
        // by ClickUtils.isFastClick.
        if (userInfo == null || ClickUtils.isFastClick()) return;
        // The profile is serialized once here and used by every branch that returns it under
        // USER_INFO_EXTRA.
        String result = GsonUtils.toJson(userInfo);
        if (id == R.id.btn_chat) {
            ChatNavigator.startChat(getActivity(), userInfo.userId, null);
            closeDialog();
        } else if (id == R.id.btn_video) {
            // Video passes only the user id, under FRIEND_ID_EXTRA, while gift, report, manager
            // and force pass the whole profile as JSON.
            finishWithResult(FRIEND_ID_EXTRA, userInfo.userId, RESULT_VIDEO);
        } else if (id == R.id.btn_gift) {
            finishWithResult(USER_INFO_EXTRA, result, RESULT_GIFT);
        } else if (id == R.id.btn_focus) {
            // Following does not close the dialog; the outcome arrives later through
            // onBlacklistAdded or onBlacklistRemoved.
            toggleFocus();
        } else if (id == R.id.tv_report) {
            finishWithResult(USER_INFO_EXTRA, result, RESULT_REPORT);
        } else if (id == R.id.iv_head) {
            HostBridge bridge = BridgeHolder.getBridge();
            // If no bridge is registered, the tap does nothing and the dialog stays open.
            if (bridge != null) {
                bridge.openUserCard(getActivity(), userInfo.userId);
                closeDialog();
            }
        } else if (id == R.id.tv_manager) {
            finishWithResult(USER_INFO_EXTRA, result, RESULT_MANAGER);
        } else if (id == R.id.tv_force) {
            finishWithResult(USER_INFO_EXTRA, result, RESULT_FORCE);
        } else if (id == R.id.btn_audio_forbid) {
            // The Intent is built by hand because it carries two extras, an int and the id, which
            // finishWithResult cannot express.
            Intent intent = new Intent();
            intent.putExtra(FORBID_EXTRA, audioForbid);
            intent.putExtra(FRIEND_ID_EXTRA, userInfo.userId);
            ActivityResultCallback listener = resultCallback;
            if (listener != null) {
                listener.onDialogResult(RESULT_AUDIO_FORBID, intent);
            }
            closeDialog();
        } else if (id == R.id.btn_forbid_msg) {
            btn_forbid_msg.setClickable(false);
        } else if (id == R.id.btn_forbid_account) {
            // When freezeUser is 1 the prompt names the undo label, otherwise the freeze label,
            // matching the labels that showUserInfo2 and the callbacks set.
            boolean isMuted = userInfo.management.freezeUser == 1;
            CommonDialog.create(getContext(), null,
                    String.format("确定对%s进行%s吗？", userInfo.nickname,
                            isMuted ? "解除封号" : "封号"),
                    true, new CommonDialog.DialogClickListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            btn_forbid_account.setClickable(false);
                        }
                    }).show();
        }
    }

    /**
     * Packs a single string extra, reports it with the result code if a callback is set, and
     * closes the dialog in either case.
     */
    private void finishWithResult(String key, String value, int result) {
        Intent intent = new Intent();
        intent.putExtra(key, value);
        if (resultCallback != null) resultCallback.onDialogResult(result, intent);
        closeDialog();
    }

    @Override
    public void showUserInfo(UserInfo2 userInfo) {
        // Ignores a null profile, and a load that arrives after the dialog has closed, so a late
        // load does not update a closed dialog.
        if (userInfo != null && !isClosed) {
            showUserInfo2(userInfo);
        }
    }

    @Override
    public void showLoading() {
        // Marks the shown account as frozen locally, switches the account button to its undo label
        // and re-enables it. The stored profile is updated so that a later confirm prompt reads
        // the new state.
        ToastUtils.showToast("封号操作成功");
        userInfo.management.freezeUser = 1;
        btn_forbid_account.setText("解除封号");
        btn_forbid_account.setClickable(true);
    }

    @Override
    public void hideLoading() {
        // Clears freezeAction, restores the plain label on the message button and re-enables it.
        ToastUtils.showToast("解除禁言操作成功");
        userInfo.management.freezeAction = 0;
        btn_forbid_msg.setText("禁言");
        btn_forbid_msg.setClickable(true);
    }

    @Override
    public void onTipsChanged(int tips) {

    }

    @Override
    public void onBlacklistAdded() {
        // Updates the local profile, the button and the fans counter to followed, then reports
        // RESULT_FOCUS with focus=true; the dialog stays open. For example, a fans value of 12
        // becomes 13.
        ToastUtils.showToastRes(R.string.follow_success);
        userInfo.isFollowed = 1;
        btn_focus.setText(R.string.unfollow);
        btn_focus.setCompoundDrawablesWithIntrinsicBounds(0,
                R.drawable.ic_pop_focus_p, 0, 0);
        ImageInfo growing = givFansValue.getGrowing();
        if (growing != null) growing.value++;
        givFansValue.setGrowing(growing);
        ActivityResultCallback callback = resultCallback;
        if (callback != null) {
            callback.onDialogResult(RESULT_FOCUS, new Intent().putExtra("focus", true));
        }
    }

    @Override
    public void onBlacklistRemoved() {
        ToastUtils.showToastRes(R.string.del_follow_success);
        userInfo.isFollowed = 0;
        btn_focus.setText(R.string.follow);
        btn_focus.setCompoundDrawablesWithIntrinsicBounds(0,
                R.drawable.ic_pop_focus_n, 0, 0);
        ImageInfo growing = givFansValue.getGrowing();
        // The fans value is only decremented while it is above 0, so it never goes negative: 1
        // becomes 0, and 0 stays 0.
        if (growing != null && growing.value > 0) growing.value--;
        givFansValue.setGrowing(growing);
        ActivityResultCallback callback = resultCallback;
        if (callback != null) {
            callback.onDialogResult(RESULT_FOCUS, new Intent().putExtra("focus", false));
        }
    }

    @Override
    public void onGuardInfoLoaded() {
        ToastUtils.showToast("禁言操作成功");
        // Sets freezeAction to 1 and switches the message button to its undo label.
        userInfo.management.freezeAction = 1;
        btn_forbid_msg.setText("解除禁言");
        btn_forbid_msg.setClickable(true);
    }

    @Override
    public void onOperationFailed(String message) {
        // Re-enables both moderation buttons after any failure so the action can be retried.
        ToastUtils.showToast(message);
        btn_forbid_account.setClickable(true);
        btn_forbid_msg.setClickable(true);
    }

    @Override
    public void onRefresh() {
        ToastUtils.showToast("解除封号操作成功");
        // Clears freezeUser and restores the plain freeze label.
        userInfo.management.freezeUser = 0;
        btn_forbid_account.setText("封号");
        btn_forbid_account.setClickable(true);
    }

    private void toggleFocus() {
        if (userInfo == null) return;
        // isFollowed 0 means not followed, so the tap follows; any other value unfollows. Clicks
        // are already gated on userInfo, so the null check above only matters for direct calls.
        if (userInfo.isFollowed == 0) {
            presenter.addToBlacklist(userInfo.userId);
        } else {
            presenter.removeFromBlacklist(userInfo.userId);
        }
    }

    private void showUserInfo2(UserInfo2 userInfo) {
        this.userInfo = userInfo;
        // Admin status of the shown user: it hides follow and gift, and decides whether the
        // moderation labels below are set.
        boolean visible = userInfo.management != null
                && userInfo.management.isAdmin == 1;
        btn_chat.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        // Follow is hidden both on one's own card and on an admin's profile.
        btn_focus.setVisibility(isSelf || visible ? View.GONE : View.VISIBLE);
        btn_gift.setVisibility(visible ? View.GONE : View.VISIBLE);
        tv_report.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        if (audioForbid == 0) {
            btn_audio_forbid.setVisibility(View.GONE);
        } else {
            btn_audio_forbid.setVisibility(View.VISIBLE);
            btn_audio_forbid.setCompoundDrawablesWithIntrinsicBounds(0,
                    audioForbid == 1 ? R.drawable.ic_pop_audio_p : R.drawable.ic_pop_audio_n, 0, 0);
            btn_audio_forbid.setText(audioForbid == 1 ? "放麦" : "禁麦");
        }
        // The manager entry is hidden when liveRole is 0; on one's own card it shows only for the
        // anchor role. For example, a non-zero role other than anchor shows it only on other
        // users' cards.
        tv_manager.setVisibility(liveRole == 0 || (isSelf && liveRole != LiveRoleEnum.Anchor.role)
                ? View.GONE : View.VISIBLE);
        btn_focus.setText(userInfo.isFollowed == 0 ? R.string.follow : R.string.unfollow);
        btn_focus.setCompoundDrawablesWithIntrinsicBounds(0,
                userInfo.isFollowed == 0 ? R.drawable.ic_pop_focus_n : R.drawable.ic_pop_focus_p, 0, 0);
        ImageLoaderUtils.loadCircle(userInfo.avatar, iv_head);
        //用户守护icon
        if (userInfo.guardian != null && userInfo.guardian.isAngel != null
                && userInfo.guardian.isAngel == 1) {//是守护天使
            rl_guardian.setVisibility(View.VISIBLE);
            ImageLoaderUtils.loadCircle(userInfo.guardian.avatar, iv_guardian);
        } else {
            rl_guardian.setVisibility(View.GONE);
        }
        tv_info.append(String.format("ID:%s | ", userInfo.username));
        // An empty or null city is replaced by a fixed placeholder.
        tv_info.append(!TextUtils.isEmpty(userInfo.city) ? userInfo.city : "火星");
        if (userInfo.growing != null && !userInfo.growing.isEmpty()) {
            GrowingItemView[] items = {givRichValue, givCharmValue, givFansValue};
            // Entries map in order to the rich, charm and fans views. Entries past the third are
            // dropped, and a shorter list leaves the remaining views unchanged; with two entries,
            // only rich and charm are set.
            for (int i = 0; i < userInfo.growing.size() && i < 3; i++) {
                ImageInfo imageInfo = userInfo.growing.get(i);
                items[i].setGrowing(imageInfo);
            }
        }
        // Labels are only set for admin profiles, where management is known to be non-null.
        if (visible) {
            btn_forbid_account.setText(userInfo.management.freezeUser == 0
                    ? "封号" : "解除封号");
            btn_forbid_msg.setText(userInfo.management.freezeAction == 0
                    ? "禁言" : "解除禁言");
        }
        if (TextUtils.isEmpty(userInfo.signText)) {
            // INVISIBLE rather than GONE keeps the signature's space in the layout.
            tv_sign.setVisibility(View.INVISIBLE);
        } else {
            tv_sign.setVisibility(View.VISIBLE);
            tv_sign.setText(userInfo.signText);
        }
        // Gender 1 selects the male badge; every other value, including 0, shows the female one.
        iv_gender.setImageResource(userInfo.gender == 1
                ? R.drawable.bg_pop_male : R.drawable.bg_pop_female);
        tv_age.setText(String.valueOf(userInfo.age));
        tv_nick.setText(userInfo.nickname);
        showTags(userInfo.tags);
    }

    private void showTags(List<CoverSize> list) {
        // Old tags are removed first so that a repeat call does not stack them.
        flag_layout.removeAllViews();
        if (list == null || list.isEmpty()) {
            return;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        for (int i = 0; i < list.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            CoverSize coverSize = list.get(i);
            // Sizes arrive in dp and are converted to pixels, then truncated; a width of 20 at
            // density 2.0 loads the image at 40 px.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, coverSize.width, metrics);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, coverSize.height, metrics);
            PicassoUtils.loadImageSized(coverSize.url, imageView, width, height);
            // Each tag wraps its content and keeps a 5 dp gap on its right side within
            // flag_layout.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics);
            flag_layout.addView(imageView, lp);
        }
    }

}
