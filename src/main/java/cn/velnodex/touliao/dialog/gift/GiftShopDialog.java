/*
 * Bottom-aligned gift shop dialog: it lists gifts by category, lets the user pick a receiver and
 * quantity, and sends gift messages over NIM, with a repeat-send combo mode. init reads cached
 * state and asks the presenter for gifts and wallet; showList builds the pages, onSelected tracks
 * the chosen gift, and the send buttons go through doSend, which either resends lastComboMsg or
 * builds a new message in sendGift. onGiftSent then saves the recent receiver, refreshes the
 * balance, plays the animation and may arm a combo timer. lastComboMsg, comboCount, giftNumber and
 * spend are shared by all these paths, and child dialogs report back through onActivityResult
 * request codes 1 to 3.
 */
package cn.velnodex.touliao.dialog.gift;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.quaroto.nim.uikit.mochat.GlobalAnimView;
import cn.quaroto.nim.uikit.mochat.custommsg.CustomMsgParser;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftPrizeMsg;
import cn.dalretec.common.module.mine.ChargeCoinActivity;

import com.flyco.tablayout.SlidingTabLayout;
import com.mo.chat.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;

import app.ids.base.BaseDialogFragment;
import app.base.lib.ui.GiftPagerAdapter;
import app.util3.AudioPlayerHelper;
import app.util3.GsonUtils;
import app.util3.ToastUtils;
import app.image.transform.ImageLoaderUtils;
import app.model.GiftCategory;
import app.model.GiftSendRecord;
import app.model.UserInfo2;
import app.model.WalletInfo;
import app.call.ShopRepository;
import app.call.UserRepository;
import f.g.a.gift.combo.ComboDismissHelper;
import app.nim.uikit.chat.gift.ComboListener;
import app.nim.uikit.chat.gift.combo.GiftMessageSender;
import app.core.main.Navigator;
import app.presenter.FriendGiftPresenter;
import app.util3.DensityUtils;
import app.contract.ChatUserView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 文件描述：礼物商店
 **/
public class GiftShopDialog extends BaseDialogFragment implements ChatUserView, GiftPageItemView.SelectListener, ComboDismissHelper.DismissListener, AudioPlayerHelper.ComboTimerListener, BaseDialogFragment.ActivityResultCallback {

    /**
     * Static, so it is shared by every instance; show sets it to true and onDismiss sets it to
     * false.
     */
    public static boolean isShowing; //是否正在显示

    private String streamId; // 直播间ID
    /**
     * Compared with receiver.userid to choose a P2P or Team session when sending, and formatted
     * into the club-mode preference key for recent receivers.
     */
    private String forward; // 接收礼物消息目标ID
    /**
     * "user" means one-to-one chat, where the receiver row cannot be tapped; any other value
     * enables receiver picking. It is also passed to the presenter and to GiftMessageSender.
     */
    private String scene = "user"; // 当前场景
    private GiftPagerAdapter pagerAdapter;
    private Gift selectedGift; // 当前选择的礼物
    /**
     * Both indices start at 0 and identify the cell whose highlight onSelected clears before it
     * stores the new selection.
     */
    private int selectedPagerIndex;
    private int selectedItemIndex;
    /**
     * Most recent receiver first; saveRecentUser keeps this order and stores the list as JSON in
     * preferences.
     */
    private List<MsgUserInfo> recentUsers; // 最近群组用户列表
    private List<String> icons; //图标列表
    private boolean clubMode = false;
    private boolean hideBalance;
    /**
     * Non-null while a combo can still be continued; cleared by resetCombo, onDismiss, a receiver
     * or gift change, a quantity above 1 and a matching onDismiss2.
     */
    private GiftChatMsg lastComboMsg; //上一条连送消息
    private UserInfo2 currentUser;
    private MsgUserInfo receiver; // 收礼人
    /**
     * Starts at 1 and goes up by one on each repeat send; the value is written into the message's
     * multi_amount.
     */
    private int comboCount = 1; // 连送次数
    /**
     * Quantity per send, multiplied by the price in checkGoldEnough; -1 arrives from the quantity
     * dialog when custom input is wanted.
     */
    private int giftNumber = 1;
    private ComboListener giftShopListener; //礼物商店监听器
    /**
     * Gold already deducted locally, compared with the listener's getSpendGold so the same
     * spending is not deducted twice.
     */
    private int spend; //已花费金币
    @BindView(R.id.pager)
    public ViewPager pager;
    @BindView(R.id.tl_tab)
    public SlidingTabLayout tl_tab;
    @BindView(R.id.iv_gift_select)
    public ImageView iv_gift_select;
    @BindView(R.id.ll_rec_user)
    public LinearLayout ll_rec_user;
    @BindView(R.id.ll_sendname)
    public LinearLayout ll_sendname;
    @BindView(R.id.ll_send)
    public View ll_send;
    @BindView(R.id.iv_rec)
    public ImageView iv_rec;
    @BindView(R.id.tv_nick)
    public TextView tv_nick;
    @BindView(R.id.tv_gift_shop)
    public TextView tv_gift_shop;
    @BindView(R.id.tv_balance)
    public TextView tv_balance;
    @BindView(R.id.btn_num)
    public TextView btn_num;
    @BindView(R.id.btn_combo)
    public View btn_combo;
    @BindView(R.id.v_glob_anim)
    public GlobalAnimView globalAnimView;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.btn_send)
    public TextView btn_send;
    @BindView(R.id.rl_wrap)
    public RelativeLayout rl_wrap;
    @BindView(R.id.tvbalance)
    public TextView tvbalance;

    private FriendGiftPresenter presenter;

    /**
     * 消息处理入口
     */
    public Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            //判断对方是否在此会话
            if (messages == null || messages.isEmpty()) {
                return;
            }

            List<IMMessage> filtered = new ArrayList<>(messages.size());
            for (IMMessage msg : messages) {
                if (isSingleChatMessage(msg)) {
                    filtered.add(msg);
                    if (msg.getAttachment() != null && (msg.getAttachment() instanceof GiftChatMsg)) {
                        GiftChatMsg attachment = (GiftChatMsg) msg.getAttachment();
                        if (attachment == null) {
                            return;
                        }
                        globalAnimView.play(attachment);
                    }
                }
            }
        }
    };


    /**
     * 消息处理入口
     */
    public Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            dispatchCustomNotification(GiftShopDialog.this, message);
        }
    };

    /**
     * 礼物消息已发出（已扣费），刷新余额
     */
    public Observer<IMMessage> msgStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (message.getAttachment() instanceof GiftChatMsg) {
                refreshBalance();
            }
        }
    };


    /**
     * The setters return this for chaining; init reads clubMode, forward, scene, receiver and
     * lastComboMsg, so set these before it runs.
     */
    public GiftShopDialog setClubMode(boolean clubMode) {
        this.clubMode = clubMode;
        return this;
    }

    public GiftShopDialog setLastComboMsg(GiftChatMsg lastComboMsg) {
        this.lastComboMsg = lastComboMsg;
        return this;
    }

    public GiftShopDialog setForward(String forward) {
        this.forward = forward;
        return this;
    }

    public GiftShopDialog setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public GiftShopDialog setReceiver(MsgUserInfo choseUser) {
        this.receiver = choseUser;
        return this;
    }

    public GiftShopDialog setStreamId(String streamId) {
        this.streamId = streamId;
        return this;
    }

    public GiftShopDialog setSpend(int spend) {
        this.spend = spend;
        return this;
    }

    public GiftShopDialog setGiftShopListener(ComboListener giftShopListener) {
        this.giftShopListener = giftShopListener;
        return this;
    }

    public GiftShopDialog setIcons(List<String> icons) {
        this.icons = icons;
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // Observers are registered on every call, before the isShowing check; onDestroy
        // unregisters them.
        registerObservers(true);
        if (isShowing) {
            return;
        }
        isShowing = true;
    }

    @Override
    public void init() {
        //動畫效果View 的高度設爲螢幕尺寸的十分之九
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) globalAnimView.getLayoutParams();
        // Integer division runs first: a width of 1080 gives 108 * 9 = 972, and 1085 also gives
        // 972.
        params.height = DensityUtils.screenWidth / 10 * 9;
        globalAnimView.setLayoutParams(params);

        // Registers this dialog with the singleton so onDismiss2 receives combo dismissals;
        // onDestroy clears it.
        ComboDismissHelper.getInstance().setDismissListener(this);
        currentUser = UserRepository.getCachedUserInfo();
        presenter = new FriendGiftPresenter(this);
        // In club mode the key is formatted with forward, so each club keeps its own list;
        // otherwise one shared key is used. An empty string is the default when nothing is stored.
        recentUsers = GsonUtils.parseList(
                clubMode ? PropertiesUtil.getInstance().getString(String.format(PropertiesUtil.SpKey.CLUB_COMBO_USER, forward), "")
                        : PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.LAST_TEAM_USER, ""), MsgUserInfo.class);

        // The presenter was built above with this dialog as its view; showList and showAccount are
        // the view methods that render the gift pages and balance.
        presenter.loadGiftsWithAccount(scene);

        //非单聊
        if (!"user".equals(scene)) {
            ll_rec_user.setClickable(true);
            //recentUsers第一个数据为最近一次接收礼物的用户,如果有持续送礼且收礼人一致,设置默认收礼人
            if (lastComboMsg != null && recentUsers != null && lastComboMsg.info.to.equals(Collections.singletonList(recentUsers.get(0).userid))) {
                receiver = recentUsers.get(0);
            }
            resetNickHint();
        } else {
            ll_rec_user.setClickable(false);
        }
        pagerAdapter = new GiftPagerAdapter();
        pager.setAdapter(pagerAdapter);
        // Subscribes to the combo timer callbacks onTick and onFinish; onDismiss removes the
        // subscription.
        AudioPlayerHelper.getInstance().addListener(this);
        //receiver不为空，则检查是否有连送礼物未发出，有则显示
        if (receiver != null && lastComboMsg != null
                && lastComboMsg.info.to.equals(Collections.singletonList(receiver.userid))) {
            comboCount = lastComboMsg.multi_amount;

        } else {
            lastComboMsg = null;
        }

        // Only page selection matters here: it enlarges the matching tab title.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                highlightTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
        // Shows the preset receiver's name and avatar, if there is one.
        refreshReceiver();
    }

    public int getStyle() {
        return R.style.gift_dialog_style;
    }

    @Override
    public boolean isCancelOutside() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gift_shop;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogWidth() {
        return DensityUtils.screenWidth;
    }

    /**
     * true subscribes and false unsubscribes the same three observer instances, so these fields
     * must not be replaced while registered.
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(messageObserver, register);
        service.observeCustomNotification(customNotificationObserver, register);
        service.observeMsgStatus(msgStatusObserver, register);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registerObservers(false);
        // Clears the singleton's listener so it stops calling back into this destroyed dialog.
        ComboDismissHelper.getInstance().clearListener();
        if (giftShopListener != null) {
            giftShopListener = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isShowing = false;
        if (giftShopListener != null) {
            // The pending combo, possibly null, goes to the listener before it is cleared, so the
            // caller can go on with it after the dialog closes.
            giftShopListener.onShopDismiss(lastComboMsg);
        }
        //dialog消失,关闭可能存在的定时器
        lastComboMsg = null;
        AudioPlayerHelper.getInstance().removeListener(this);
    }

    /**
     * 单聊点对点消息
     */
    public boolean isSingleChatMessage(IMMessage message) {
        // Also false when no receiver is set or the session id is null.
        return message.getSessionType() == SessionTypeEnum.P2P
                && message.getSessionId() != null && receiver != null && message.getSessionId().equals(receiver.userid);
    }

    @OnClick({R.id.ll_rec_user, R.id.tv_gift_shop,
            R.id.btn_send, R.id.btn_combo, R.id.btn_num, R.id.tv_balance, R.id.tvbalance, R.id.v_empty})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_rec_user) {
            // The picker is given this dialog as its result callback; request code 1 in
            // onActivityResult handles the chosen user.
            tv_nick.setSelected(true);
            new GiftShopUserDialog().setClubMode(clubMode).setForward(forward)
                    .setRecentUsers(recentUsers).setCurrentUser(currentUser).setResultCallback(GiftShopDialog.this)
                    .show(getFragmentManager(), null);
        } else if (id == R.id.tv_balance || id == R.id.tvbalance) {
            startActivity(new Intent(getActivity(), ChargeCoinActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else if (id == R.id.btn_send) {
            // Both the send and combo buttons call doSend(true): with a pending combo it resends,
            // otherwise it sends the selected gift.
            doSend(true);
        } else if (id == R.id.btn_combo) {
            doSend(true);
        } else if (id == R.id.btn_num) {
            // Quantity can be set only for gifts whose animType is "multi" and whose type is not
            // "4".
            if (selectedGift == null) {
                ToastUtils.showToast("请先选择礼物");
                return;
            } else if (!"multi".equals(selectedGift.realmGet$animType())
                    || "4".equals(selectedGift.realmGet$type())) { // 非连送礼物
                ToastUtils.showToast("当前礼物暂不支持设置数量");
                return;
            }
            btn_num.setSelected(true);
            new GiftShopNumDialog().setResultCallback(GiftShopDialog.this)
                    .show(getFragmentManager(), null);
        } else if (id == R.id.v_empty) {
            dismiss();
        } else if (id == R.id.tv_gift_shop) {
            // Opens the chat with the current receiver in the current scene.
            Navigator.openChat(getActivity(), receiver, scene);
        }
    }

    public static boolean dispatchCustomNotification(GiftShopDialog gift, CustomNotification notification) {
        return gift.handleCustomNotification(notification);
    }

    /**
     * Parses the text content: a prize message shows the prize, a gift chat message plays its
     * animation. Returns true when handled and false for empty or other content.
     */
    private boolean handleCustomNotification(CustomNotification notification) {
        String content = notification.getContent();
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        BaseCustomMsg msg = CustomMsgParser.parseMsg(content);
        if (msg != null) {
            if (msg instanceof GiftPrizeMsg) {
                GiftPrizeMsg giftPrize = (GiftPrizeMsg) msg;
                if (globalAnimView != null) {
                    globalAnimView.showPrize(giftPrize);
                }
                return true;
            } else if (msg instanceof GiftChatMsg) {
                GiftChatMsg message = (GiftChatMsg) msg;
                globalAnimView.play(message);
                return true;
            }
        }
        return false;
    }

    /**
     * Moves the receiver to the front with no duplicate userid. For example, [A,B,C] sent to B
     * gives [B,A,C], and a new D gives [D,A,B,C]. The list has no size limit.
     */
    private void saveRecentUser() {
        if (receiver == null) {
            return;
        }
        if (recentUsers == null) {
            recentUsers = new ArrayList<>();
        }
        MsgUserInfo lastReceive = null;
        if (!recentUsers.isEmpty()) {
            for (int i = 0; i < recentUsers.size(); i++) {
                if (receiver.userid.equals(recentUsers.get(i).userid)) {
                    lastReceive = recentUsers.get(i);
                }
            }
        }
        if (lastReceive != null) {
            recentUsers.remove(lastReceive);
            recentUsers.add(0, receiver);
        } else {
            recentUsers.add(0, receiver);
        }
        if (clubMode) {
            // Writes to the same key init reads from, so the order carries over to the next
            // dialog.
            PropertiesUtil.getInstance().setString(String.format(PropertiesUtil.SpKey.CLUB_COMBO_USER, forward), GsonUtils.toJson(recentUsers));
        } else {
            PropertiesUtil.getInstance().setString(PropertiesUtil.SpKey.LAST_TEAM_USER, GsonUtils.toJson(recentUsers));
        }
    }

    /**
     * Brings back the normal send button and starts counting again from 1.
     */
    private void resetCombo() {
        btn_combo.setVisibility(View.GONE);
        ll_send.setVisibility(View.VISIBLE);
        comboCount = 1;
        lastComboMsg = null;
    }

    private void resetNickHint() {
        tv_nick.setText("选择送礼对象");//没有收礼人，显示默认状态
    }

    @Override
    public void onError(String error) {
        ToastUtils.showToast(error);
    }

    /**
     * Reads the cached wallet only; it does not ask the server.
     */
    public void refreshBalance() {
        final WalletInfo account = ShopRepository.getCurrentAccount();
        if (!hideBalance) {
            tv_balance.setText(getString(R.string.format_rest_money_coin, String.valueOf(account.gold)));
        }
    }

    /**
     * Returns true, after a toast, when gold is below price × giftNumber, and callers then abort.
     * Price 10, quantity 5 and gold 40 give 40 < 50, so true. A null account counts as enough.
     */
    private boolean checkGoldEnough(WalletInfo account, int balance) {
        if (account != null && account.gold < balance * giftNumber) {
            ToastUtils.showToast(getActivity().getString(R.string.gold_not_enough));
            return true;
        }
        return false;
    }

    /**
     * 送礼
     */
    private void doSend(boolean needPay) {

        if (receiver == null) {
            ToastUtils.showToast("请选择收礼人~");
            return;
        }
        final WalletInfo account = ShopRepository.getCurrentAccount();
        // Deducts only the new spending: spend 100 and getSpendGold 130 take 30 off the local gold
        // and set spend to 130.
        if (giftShopListener != null) {
            int gold = giftShopListener.getSpendGold();
            //判断是否需要扣取本地金币
            if (gold > spend) {
                account.gold = account.gold - (gold - spend);
                spend = gold;
                ShopRepository.updateGold(account.gold);
            }
        }
        // 持续连送
        if (needPay && lastComboMsg != null) {
            if (checkGoldEnough(account, lastComboMsg.info.gift.realmGet$price())) return;
            comboCount++;
            lastComboMsg.multi_amount = comboCount;
            GiftMessageSender.send(lastComboMsg, scene, forward.equals(receiver.userid) ? SessionTypeEnum.P2P : SessionTypeEnum.Team);
            onGiftSent(lastComboMsg);
            //非持续连送
        } else {
            if (selectedGift == null) {
                ToastUtils.showToast("请选择礼物~");
            } else if (!"1".equals(selectedGift.realmGet$limit())) {
                ToastUtils.showToast(TextUtils.isEmpty(selectedGift.realmGet$tips()) ? "当前礼物暂不可送" : selectedGift.realmGet$tips());
            } else if (!checkGoldEnough(account, selectedGift.realmGet$price())) {

                //送礼数量为0
                if (giftNumber <= 0) {
                    ToastUtils.showToast("送礼失败礼物数量不能为0");
                    return;
                }

                sendGift();
            }
        }
    }

    /**
     * Builds a new message from the current user to the receiver with the selected gift, quantity
     * and stream id. Type 100 marks it as a gift message, and multi_amount takes the current
     * comboCount.
     */
    private void sendGift() {
        if (currentUser == null) return;
        final GiftChatMsg gift = new GiftChatMsg();
        GiftInfo info = new GiftInfo();
        info.forward = forward;
        info.from = currentUser.realmGet$userid();
        info.number = giftNumber;
        info.gift = GiftInMsg.from(selectedGift);
        info.msgUserInfo = MsgUserInfo.from(currentUser);
        //扩展头像列表
        if (icons != null && !icons.isEmpty()) info.msgUserInfo.icons = icons;
        info.toUserInfo = receiver;
        //直播间ID，群组/房间 送礼时使用
        info.streams_id = streamId;
        // The recipient list always has one element; the combo checks compare against this same
        // single-element form.
        info.to = Collections.singletonList(info.toUserInfo.userid);
        gift.multi_amount = comboCount;
        gift.info = info;
        gift.type = 100;
        GiftMessageSender.send(gift, scene, forward.equals(receiver.userid) ? SessionTypeEnum.P2P : SessionTypeEnum.Team);
        onGiftSent(gift);
    }

    /**
     * Runs after both new and repeat sends. Only "multi" gifts sent with quantity 1 arm a combo:
     * the message is kept and the timer started, whose onTick and onFinish update this dialog.
     */
    private void onGiftSent(GiftChatMsg chatMsg) {
        saveRecentUser();
        final GiftInfo info = chatMsg.info;
        //设置余额
        refreshBalance();
        // 持续连送
        if ("multi".equals(info.gift.realmGet$animType()) && info.number == 1) {
            lastComboMsg = chatMsg;
            AudioPlayerHelper.getInstance().start();
        }
        if (globalAnimView != null) {
            globalAnimView.play(chatMsg);
        }
        if (giftShopListener != null) {
            giftShopListener.onGiftSend(chatMsg);
        }
    }

    /**
     * The selected tab title is 16 and every other title is 14.
     */
    private void highlightTab(int index) {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView tab = tl_tab.getTitleView(i);
            if (index == i) {
                tab.setTextSize(16);
            } else {
                tab.setTextSize(14);
            }
        }
    }

    /**
     * Does nothing once the activity is gone or finishing. Each category becomes one page and one
     * tab, and the first gift of the first category is preselected. The action views are shown
     * even when no categories arrive.
     */
    @Override
    public void showList(List<GiftCategory> giftShopInfos) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (giftShopInfos != null && !giftShopInfos.isEmpty()) {
            final List<View> pages = new ArrayList<>();
            final List<String> tabs = new ArrayList<>();

            for (int i = 0; i < giftShopInfos.size(); i++) {
                final GiftPageItemView page = new GiftPageItemView(getActivity());
                page.setGifts(giftShopInfos.get(i).giftList, i);
                page.setSelectListener(this);
                pages.add(page);
                tabs.add(giftShopInfos.get(i).categoryName);
                //初始化第一个选中的礼物~
                if (i == 0) selectedGift = giftShopInfos.get(0).giftList.get(0);
            }
            pagerAdapter.setViews(pages, tabs);
            tl_tab.setViewPager(pager);
            // Enlarges the current tab title before the tab layout selects page 0.
            highlightTab(tl_tab.getCurrentTab());
            tl_tab.onPageSelected(0);
        }
        tv_gift_shop.setVisibility(View.VISIBLE);
        ll_sendname.setVisibility(View.VISIBLE);
        tv_balance.setVisibility(View.VISIBLE);
        tvbalance.setVisibility(View.VISIBLE);
        btn_num.setVisibility(View.VISIBLE);
        btn_send.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSelected(Gift gift, int pagerItemIndex, int itemIndex) {
        List<View> pages = pagerAdapter.getPageViews();
        if (lastComboMsg != null && !gift.realmGet$id().equals(lastComboMsg.info.gift.realmGet$id())) {
            GiftMessageSender.cancel(lastComboMsg);
            lastComboMsg = null;
            resetCombo();
            giftNumber = 1;
        }
        ((GiftPageItemView) pages.get(selectedPagerIndex)).clearSelection(selectedItemIndex);
        selectedGift = gift;
        selectedPagerIndex = pagerItemIndex;
        selectedItemIndex = itemIndex;
    }

    @Override
    public void showUserInfos(List<MsgUserInfo> friendList) {

    }

    @Override
    public void onUserInfosError(String errorTip) {

    }

    @Override
    public void showTip(int tips) {

    }

    @Override
    public void showAccount(WalletInfo account) {
        if (account != null) {
            if (giftShopListener != null) {
                spend = giftShopListener.getSpendGold();
            }
            if (account.gold >= spend) {
                account.gold = account.gold - spend;
            } else {
                account.gold = 0;
            }
            ShopRepository.updateGold(account.gold);
            if (!hideBalance) {
                tv_balance.setText(getString(R.string.format_rest_money_coin, String.valueOf(account.gold)));
            }
        }
    }

    //连送结束
    @Override
    public void onFinish() {
        resetCombo();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Shows the raw milliseconds the timer reports.
        tv_time.setText(String.valueOf(millisUntilFinished));
    }

    @Override
    public void onDismiss2(GiftSendRecord giftModel) {
        if (lastComboMsg == null) {
            return;
        }
        if (ComboDismissHelper.isSameCombo(giftModel, GiftChatMsg.toGiftModel(lastComboMsg))) {
            if (btn_num != null) {
                comboCount = 1;
            }
            lastComboMsg = null;
        }
    }

    /**
     * 刷新收礼人信息
     */
    private void refreshReceiver() {
        if (receiver == null) return;
        tv_nick.setText(receiver.nickname);
        ImageLoaderUtils.loadCircle(receiver.avatar, iv_rec);
    }

    @Override
    public void onActivityResult(int requestCode, Intent data) {
        if (data == null) return;

        switch (requestCode) {
            case 1: //收礼人被选择
                tv_nick.setSelected(false);
                MsgUserInfo checkedUser = (MsgUserInfo) data.getSerializableExtra("data");
                receiver = checkedUser;
                //送礼物对象改变,判断能否继续使用当前的lastComboGift
                if (lastComboMsg != null && !lastComboMsg.info.to.equals(Collections.singletonList(checkedUser.userid))) {
                    GiftMessageSender.cancel(lastComboMsg);
                    lastComboMsg = null;
                    resetCombo();
                }
                refreshReceiver();
                break;
            case 2: //礼物数量被改变
                btn_num.setSelected(false);
                int selectedNum = data.getIntExtra("data", 1);
                giftNumber = selectedNum;
                // -1 is kept in giftNumber and the free-input dialog opens, so the label is not
                // updated yet.
                if (selectedNum == -1) {
                    new GiftNumInputDialog()
                            .setResultCallback(GiftShopDialog.this)
                            .show(getFragmentManager(), null);
                    return;
                }
                // A quantity above 1 drops the pending combo, since onGiftSent only continues
                // combos for quantity 1.
                if (selectedNum > 1) {
                    lastComboMsg = null;
                    comboCount = 1;
                }
                btn_num.setText(String.valueOf(selectedNum));
                break;
            case 3:
                tv_nick.setSelected(false);
                btn_num.setSelected(false);
                break;
        }
    }
}
