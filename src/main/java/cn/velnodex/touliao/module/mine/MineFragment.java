/*
 * Builds the profile screen: it fills the header views from the cached user record and from server
 * requests, and shows a grid of menu entries that depends on gender and the isAppSave flag. init
 * registers with EventBus, starts loading the counters and the accept settings, sets up the
 * 4-column grid and does a first refreshUserInfo. onResume and both EventBus handlers repeat that
 * refresh. The settings field holds the message and call accept flags: loadSettings replaces it
 * from the server, updateDndMode writes it after a successful save, and the do-not-disturb click
 * reads it to flip both values.
 */
package cn.velnodex.touliao.module.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velnodex.touliao.module.HomeActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mo.chat.R;
import com.netease.nimlib.sdk.NIMClient;
import com.pingan.baselibs.utils.PropertiesUtil;

import f.g.a.loading.LoadingDialog;
import app.im.kit.ui.api.ChatNavigator;
import app.core.main.Navigator;
import app.main.ui.adapter.MineMenuAdapter;
import app.ui.base.BaseFragment;
import app.main.ui.decoration.SpacingItemDecoration;

import app.util3.DialogUtils;
import app.util3.ToastUtils;
import app.image.transform.ImageLoaderUtils;
import app.model.AcceptSettings;
import app.model.FansStats;
import app.model.IconLabel;
import app.model.RankListCache;
import app.model.UserInfo2;
import app.model.WalletInfo;
import app.net.response.AbstractTipSingleObserver;
import app.net.response.AbstractTipSubscriber;
import app.net.response.InstanceHolder;
import app.call.CallApi;
import app.call.ConfigRepository;
import app.call.ShopRepository;
import app.call.UserRepository;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * @Description: 「我」模块
 */

public class MineFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Views are injected by ButterKnife from R.layout.fragment_mine_man, so they are null until
     * binding has happened. refreshUserInfo and the settings callbacks null-check some of them
     * before use.
     */
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_id)
    public TextView tvId;
    @BindView(R.id.tv_signature)
    public TextView tv_signature;
    @BindView(R.id.tv_gold)
    public TextView tv_gold;
    @BindView(R.id.tv_head_text)
    public TextView tv_head_text;
    /**
     * Checked exactly when settings.msgAccept is not 1; both loadSettings and a successful
     * updateDndMode set it that way.
     */
    @BindView(R.id.dnd_mode)
    public CheckBox dnd_mode;
    /**
     * Gets its text from the vip value when gender is 1, and from the wallet points when gender is
     * 2.
     */
    @BindView(R.id.tv_vip_status)
    public TextView tv_vip_status;
    @BindView(R.id.ic_buy_vip)
    public TextView ic_buy_vip;
    @BindView(R.id.fans_num)
    public TextView fans_num;
    @BindView(R.id.guard_me_num)
    public TextView guard_me_num;
    @BindView(R.id.gift_num)
    public TextView gift_num;
    @BindView(R.id.meadl_num)
    public TextView meadl_num;
    @BindView(R.id.iv_vip)
    public ImageView iv_vip;
    @BindView(R.id.ll)
    public LinearLayout vip_ll;
    @BindView(R.id.bar_base_info)
    public ConstraintLayout barBaseInfo;
    @BindView(R.id.rlView)
    public RecyclerView rlView;
    /**
     * The adapter is created in init and refilled by initMenuItems through setNewData.
     */
    private MineMenuAdapter menuAdapter;
    /**
     * menuTitles and menuIcons are parallel arrays: index i of each forms one menu entry, so both
     * must have the same length.
     */
    private String[] menuTitles;
    private int[] menuIcons;
    /**
     * Starts as the cached record, which may be null. It is replaced on each
     * refreshUserInfo(true).
     */
    private UserInfo2 userInfo;
    /**
     * Created in initView; uploadFile and updateDndMode call show and dismiss on it, so they need
     * initView to have run.
     */
    private LoadingDialog loadingDialog;
    /**
     * Chosen by gender in refreshUserInfo and drawn at the start of tv_vip_status.
     */
    private Drawable statusDrawable;

    /**
     * A default instance until init sets both flags to 1 and loadSettings replaces the whole
     * object.
     */
    private AcceptSettings settings = new AcceptSettings();

    /**
     * Reads the user cache at construction, before any view exists, so refreshUserInfo(false) in
     * init can already fill the header.
     */
    public MineFragment() {
        userInfo = UserRepository.getCachedUserInfo();

    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_mine_man;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    /**
     * Shows the loading dialog and uploads the file as a verification image. The dialog is
     * dismissed on both outcomes: a toast with the server message on failure, and the
     * wait-for-verify string on success.
     */
    private void uploadFile(String filePath) {
        loadingDialog.show();
        CallApi.uploadVerificationImage(new File(filePath)).subscribe(new AbstractTipSingleObserver<InstanceHolder>() {
            @Override
            public void showTip(String msg) {
                ToastUtils.showToast(msg);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(InstanceHolder voidObject) {
                ToastUtils.showToastRes(R.string.upload_success_and_wait_for_verify);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Opens the live video screen only after the user confirms the dialog.
     */
    private void showLiveVideoDialog() {
        DialogUtils.showConfirmDialog(getActivity(), getActivity().getString(R.string.live_video_target), new DialogUtils.DialogCallback() {
            @Override
            public void onConfirm() {
                Navigator.openLiveVideo(getActivity());
            }
        });
    }

    /**
     * Picks one of four icon/title layouts from gender == 1 and isAppSave == "1", then pushes them
     * to the grid. Example: gender 2 with isAppSave "0" gives 7 entries, which fill a row of 4 and
     * a row of 3. Needs a non-null userInfo and an attached activity.
     */
    private void initMenuItems() {
        // Every gender value other than 1, including 2 and 0, falls to the else branch.
        if (userInfo.realmGet$gender() == 1) {
            if (TextUtils.equals(userInfo.realmGet$isAppSave(), "1")) {
                menuIcons = new int[]{R.mipmap.ic_task_center, R.mipmap.ic_private_setting, R.mipmap.ic_mine_black_list, R.mipmap.ic_private_setting, R.mipmap.ic_settings};
                menuTitles = new String[]{getActivity().getString(R.string.task_center), getActivity().getString(R.string.set_beayty), getActivity().getString(R.string.blacklist), getActivity().getString(R.string.private_settings), getActivity().getString(R.string.settings)};

            } else {
                menuIcons = new int[]{R.mipmap.ic_mine_beauty, R.mipmap.ic_private_setting, R.mipmap.ic_mine_black_list, R.mipmap.ic_settings};
                menuTitles = new String[]{getActivity().getString(R.string.set_beayty), getActivity().getString(R.string.blacklist), getActivity().getString(R.string.private_settings), getActivity().getString(R.string.settings)};

            }
        } else {
            if (TextUtils.equals(userInfo.realmGet$isAppSave(), "1")) {
                menuIcons = new int[]{R.mipmap.ic_video_verify, R.mipmap.ic_price_setting, R.mipmap.ic_task_center, R.mipmap.ic_mine_beauty, R.mipmap.ic_mine_black_list, R.mipmap.ic_private_setting, R.mipmap.ic_settings};
                menuTitles = new String[]{getActivity().getString(R.string.id_verify), getActivity().getString(R.string.price_setting), getActivity().getString(R.string.task_center), getActivity().getString(R.string.set_beayty), getActivity().getString(R.string.blacklist), getActivity().getString(R.string.private_settings), getActivity().getString(R.string.settings)};

            } else {
                menuIcons = new int[]{R.mipmap.ic_video_verify, R.mipmap.ic_my_earnings, R.mipmap.ic_price_setting, R.mipmap.ic_private_setting, R.mipmap.ic_mine_beauty, R.mipmap.ic_mine_black_list, R.mipmap.ic_settings};
                menuTitles = new String[]{getActivity().getString(R.string.id_verify), getActivity().getString(R.string.my_earnings), getActivity().getString(R.string.price_setting), getActivity().getString(R.string.private_settings), getActivity().getString(R.string.set_beayty), getActivity().getString(R.string.blacklist), getActivity().getString(R.string.settings)};
            }
        }

        // The loop is bounded by menuIcons.length, so a titles array shorter than the icons array
        // would throw ArrayIndexOutOfBoundsException.
        List<IconLabel> list = new ArrayList<>();
        for (int i = 0; i < menuIcons.length; i++) {
            list.add(new IconLabel(menuIcons[i], menuTitles[i]));
        }
        // setNewData replaces the whole list, so repeated refreshes do not add entries twice.
        menuAdapter.setNewData(list);
    }

    private void setFansNum(FansStats mineDynamic) {
        fans_num.setText(mineDynamic.following.number);
    }

    private void setGuardMeNum(FansStats mineDynamic) {
        guard_me_num.setText(mineDynamic.guardme.number);
    }

    /**
     * Fetches one FansStats and fills four counters: fans_num from following, guard_me_num from
     * guardme, gift_num from funs and meadl_num from visitor.
     */
    private void loadMineDynamic() {
        UserRepository.getSystemConfig().subscribe(new AbstractTipSingleObserver<FansStats>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(FansStats mineDynamic) {
                super.onSuccess(mineDynamic);
                setGuardMeNum(mineDynamic);
                setFansNum(mineDynamic);
                gift_num.setText(mineDynamic.funs.number);
                meadl_num.setText(mineDynamic.visitor.number);
            }

            // The empty override means a failed request shows no message and leaves the counters
            // as they were.
            @Override
            public void showTip(String msg) {

            }
        });
    }

    /**
     * The READ_CACHE preference, false when unset, is passed to getSettings. Each emitted
     * AcceptSettings replaces the field and updates the checkbox and the host's online status.
     */
    private void loadSettings() {
        ConfigRepository.getSettings(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false)).subscribe(new AbstractTipSubscriber<AcceptSettings>() {
            @Override
            public void onNext(AcceptSettings settings) {
                MineFragment.this.settings = settings;
                if (dnd_mode != null) {
                    // Example: msgAccept 2 checks the box; msgAccept 1 clears it.
                    dnd_mode.setChecked(settings.msgAccept != 1);
                }
                // The fragment must be hosted by HomeActivity, because the cast runs before the
                // null check; null only means the fragment is detached.
                if (((HomeActivity) getContext()) != null) {
                    ((HomeActivity) getContext()).setOnlineStatus(settings.callAccept);
                }
            }

            @Override
            public void showTip(String msg) {

            }
        });
    }

    private void setNotificationEnabled(boolean enabled) {
        // the app's own notifications follow NIMClient.toggleNotification (updateNotificationState)
    }

    /**
     * Any exception from the notification toggle is printed and swallowed, so the save callback
     * still goes on to dismiss the dialog.
     */
    private void updateNotificationState(final boolean on) {
        try {
            setNotificationEnabled(on);
            NIMClient.toggleNotification(on);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With get true, the field is reloaded from the cache before use. This also overwrites a
     * record just assigned by getData. With false, the in-memory record is used as it stands.
     */
    private void refreshUserInfo(boolean get) {
        if (get) {
            userInfo = UserRepository.getCachedUserInfo();
        }
        if (userInfo != null) {
            // A null tv_head_text means the views are not bound yet, so the method returns before
            // touching any view.
            if (tv_head_text == null) {
                return;
            }
            // The head text is shown only when isPassAvatar is exactly "1".
            tv_head_text.setVisibility(TextUtils.equals(userInfo.realmGet$isPassAvatar(), "1") ? View.VISIBLE : View.GONE);
            if (TextUtils.isEmpty(userInfo.realmGet$signText())) {
                tv_signature.setText("你还没有个性签名");
            } else {
                tv_signature.setText(userInfo.realmGet$signText());
            }
            // The menu is rebuilt on every refresh because gender and isAppSave come from the
            // record being refreshed.
            initMenuItems();
            // The wallet result arrives later than the synchronous updates below. For gender 2 it
            // then puts the points into tv_vip_status, while gold is always shown. The callback
            // reads userInfo at that later time, and errors are ignored.
            ShopRepository.fetchAccount().subscribe(new SingleObserver<WalletInfo>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(WalletInfo myAccount) {
                    if (userInfo.realmGet$gender() == 2) {
                        tv_vip_status.setText(myAccount.points + "");
                    }
                    tv_gold.setText(myAccount.gold + "");
                }

                @Override
                public void onError(Throwable e) {
                }
            });
            // Gender 1 gets VIP styling with a vip-based status text; any other gender gets
            // earnings styling and keeps whatever status text the wallet callback writes.
            if (userInfo.realmGet$gender() == 1) {
                tv_vip_status.setText(userInfo.realmGet$vip() > 0 ? "已开通" : "未开通");
                ic_buy_vip.setText("开通会员");
                ic_buy_vip.setTextColor(Color.parseColor("#771DBE"));
                vip_ll.setBackgroundResource(R.drawable.bg_vip_top_round10_sp);
                iv_vip.setImageResource(R.mipmap.ic_vip_right);
                statusDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_vip);
            } else {
                ic_buy_vip.setText("我的收益");
                ic_buy_vip.setTextColor(Color.parseColor("#BE1D1D"));
                statusDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_earnings);
                vip_ll.setBackgroundResource(R.drawable.bg_earnings_top_round10_sp);
                iv_vip.setImageResource(R.mipmap.ic_mine_earnings);
            }
            // Places the chosen drawable to the left of the status text.
            tv_vip_status.setCompoundDrawablesWithIntrinsicBounds(statusDrawable, null, null, null);
            ImageLoaderUtils.loadPlaceholder(userInfo.realmGet$avatar(), ivHead);
            tvName.setText(userInfo.realmGet$nickname());
            // The shown ID is format_id filled with the username, not the userid.
            tvId.setText(getString(R.string.format_id, userInfo.realmGet$username()));
            // Removing the sticky UserInfo2 after a refresh stops EventBus from replaying it to
            // this fragment on a later registration.
            UserInfo2 stickyEvent = EventBus.getDefault().getStickyEvent(UserInfo2.class);
            if (stickyEvent != null) {
                EventBus.getDefault().removeStickyEvent(stickyEvent);
            }
        }
    }

    /**
     * The RankListCache payload is not used; any such event just triggers a reload from the cache
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAdapterData(RankListCache searchResult) {
        refreshUserInfo(true);
    }

    /**
     * Being sticky, this also receives a UserInfo2 that was posted before registration, as soon as
     * init registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getData(UserInfo2 userInfo) {
        if (userInfo != null) {
            this.userInfo = userInfo;
            refreshUserInfo(true);
        }
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(getActivity());
    }

    @Override
    public void init() {
        // Registering here delivers any pending sticky UserInfo2 to getData.
        EventBus.getDefault().register(this);
        // Both flags start at 1 so a do-not-disturb click before loadSettings answers has a known
        // state to flip. Example: both 1, so the click sends 2 and 2.
        settings.setCallAccept(1);
        settings.setMsgAccept(1);

        loadMineDynamic();
        loadSettings();
        rlView.addItemDecoration(new SpacingItemDecoration());
        menuAdapter = new MineMenuAdapter();
        menuAdapter.setOnItemClickListener(this);
        // The menu grid has 4 columns.
        GridLayoutManager showList = new GridLayoutManager(getContext(), 4);
        rlView.setLayoutManager(showList);
        rlView.setAdapter(menuAdapter);
        // Uses the record from the constructor or from the sticky event, without reading the cache
        // again.
        refreshUserInfo(false);
    }

    /**
     * One handler serves all ten ids; most cases open a web page or screen through Navigator.
     */
    @OnClick({R.id.bar_base_info, R.id.btn_my_earnings, R.id.btn_fans, R.id.btn_guard_me, R.id.btn_gift,R.id.btn_medal,R.id.btn_share, R.id.btn_charge, R.id.edit_data, R.id.dnd_mode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_charge:
                Navigator.openRecharge(getActivity(), null);
                break;
            case R.id.dnd_mode:
                // Each flag flips on its own: 1 becomes 2, and any other value becomes 1. Example:
                // msgAccept 2 and callAccept 1 send 1 and 2.
                updateDndMode(settings.msgAccept == 1 ? 2 : 1, settings.callAccept == 1 ? 2 : 1);
                break;
            case R.id.btn_share:
                Navigator.openWebPage(getActivity(), "https://web.example/pay/share.php", getString(R.string.share), true);
                break;
            case R.id.btn_my_earnings:
                // Gender 2 opens the earnings page. Any other gender opens the shop page with the
                // device manufacturer added as the brand query parameter.
                if (userInfo.realmGet$gender() == 2) {
                    Navigator.openWebPage(getActivity(), "https://web.example/pay/income.php", getString(R.string.my_earnings), true);
                } else {
                    String s = String.format("%s?brand=%s", "https://web.example/pay/vipshop.php", Build.MANUFACTURER);
                    Navigator.openWebPage(getActivity(), s, null, true);
                }
                break;
            case R.id.btn_medal:
                Navigator.openWebPage(getActivity(), "https://web.example/user/followlist/viewlist.php", getString(R.string.my_looked_me), false);
                break;

            case R.id.btn_fans:
                Navigator.openWebPage(getActivity(), "https://web.example/user/followlist.php", getString(R.string.follow), false);
                break;
            case R.id.btn_gift:
                Navigator.openWebPage(getActivity(), "https://web.example/user/funslist.php", getString(R.string.fans), false);
                break;
            case R.id.btn_guard_me:
                Navigator.openWebPage(getActivity(), "https://web.example/user/myguardian.php", getString(R.string.my_guard), false);
                break;
            case R.id.edit_data:
                Navigator.openEditData(getActivity());
                break;
            case R.id.bar_base_info:
                // With no user record there is no userid to open, so the click does nothing.
                if (userInfo == null) {
                    return;
                }
                Navigator.openUserHome(getActivity(), userInfo.realmGet$userid());
                break;
        }
    }

    /**
     * Saves both accept flags on the server. The loading dialog is shown only while the activity
     * is not finishing, and requireActivity throws if the fragment is detached. Local state
     * changes only when both arguments are non-null, although nulls are still sent to
     * saveSettings.
     */
    public void updateDndMode(final Integer msgAccept, final Integer callAccept) {
        if (!requireActivity().isFinishing()) {
            loadingDialog.show();
        }
        ConfigRepository.saveSettings(msgAccept, callAccept, null)
                .subscribe(new AbstractTipSingleObserver<InstanceHolder>() {
                    @Override
                    public void showTip(String msg) {

                        // Every failure shows the fixed set_failed string instead of the server
                        // message.
                        ToastUtils.showToastRes(R.string.set_failed);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(InstanceHolder voidObject) {

                        if (msgAccept != null && callAccept != null) {
                            settings.setMsgAccept(msgAccept);
                            settings.setCallAccept(callAccept);
                            // Message accept 1 turns NIM notifications on and any other value
                            // turns them off. Example: msgAccept 2 turns them off and checks the
                            // box.
                            updateNotificationState(msgAccept == 1 ? true : false);
                            if (dnd_mode != null) {
                                dnd_mode.setChecked(msgAccept != 1);
                            }
                            // callAccept is passed on as the host activity's online status.
                            if (((HomeActivity) getContext()) != null) {
                                ((HomeActivity) getContext()).setOnlineStatus(callAccept);
                            }
                        }
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem can return null for a position outside the data, which the null check below
        // covers.
        IconLabel iconLabel = (IconLabel) adapter.getItem(position);
        if (iconLabel != null) {
            // menu entries are told apart by their title text
            switch (iconLabel.getName()) {
                // Labels come from string resources in initMenuItems and are compared with these
                // literals, so an entry whose text matches no case does nothing when clicked.
                case "美颜设置":
                    // Shows the same confirm text as showLiveVideoDialog and opens the beauty
                    // settings after confirmation.
                    DialogUtils.showConfirmDialog(getActivity(), getActivity().getString(R.string.live_video_target), new DialogUtils.DialogCallback() {
                        @Override
                        public void onConfirm() {
                            Navigator.openBeautySet(getActivity());
                        }
                    });
                    break;
                case "视频认证":
                    if (userInfo == null) {
                        return;
                    }
                    // A videoVerified of 1 or 2 stops with a toast. Any other value, such as 0,
                    // starts the verification flow.
                    if (userInfo.realmGet$videoVerified() == 1) {
                        ToastUtils.showToast("你已通过视频认证");
                        return;
                    } else if (userInfo.realmGet$videoVerified() == 2) {
                        ToastUtils.showToast("正在审核中");
                        return;
                    }
                    Navigator.startVideoVerify(getActivity());
                    break;
                case "签到领金币":
                    Navigator.openWebPage(getActivity(), "https://web.example/user/sign_rank.php", getString(R.string.task_center), false);
                    break;
                case "邀请赚大钱":
                    Navigator.openWebPage(getActivity(), "https://web.example/pay/share.php", getString(R.string.share), true);
                    break;
                case "我的收益":
                    Navigator.openWebPage(getActivity(), "https://web.example/pay/income.php", getString(R.string.my_earnings), true);
                    break;
                case "更多设置":
                    Navigator.openMoreSettings(getActivity());
                    break;
                case "客服":
                    // Opens a chat with a fixed account id and no extra argument.
                    ChatNavigator.openChat(getActivity(), "40000",null);
                    break;
                case "隐私设置":
                    Navigator.openWebPage(getActivity(), "https://web.example/setting/setprivacy.php", getString(R.string.private_settings), true);
                    break;
                case "收费设置":
                    Navigator.openCallSettings(getActivity());
                    break;
                case "黑名单":
                    Navigator.openWebPage(getActivity(), "https://web.example/user/blacklist.php", "黑名单", true);
                    break;

            }
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check skips unregistering when init never registered this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes from the in-memory record on every resume. This rebuilds the menu and fetches
        // the wallet again.
        refreshUserInfo(false);
    }
}
