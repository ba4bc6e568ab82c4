/*
 * Shows a gift shop screen. Gift categories loaded through FriendGiftPresenter each become one
 * GiftPageItemView page in a ViewPager, with a SlidingTabLayout of category names, and picking a
 * gift opens SendGiftDialog. The intent supplies the receiving user and the scene, and both are
 * handed to the dialog. Between dialogs the activity keeps the last combo message and its
 * multiplier, so repeated sends of the same combo gift continue the streak. After each send the
 * balance label is refreshed from ShopRepository, and when a receiver was chosen GlobalAnimView
 * plays the gift animation.
 */
package cn.velnodex.touliao.module;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.lib.ui.GiftPagerAdapter;
import app.model.GiftCategory;
import app.model.UserInfo2;
import app.model.WalletInfo;
import app.call.ShopRepository;
import app.call.UserRepository;
import app.contract.ChatUserView;
import app.presenter.FriendGiftPresenter;

import cn.velnodex.touliao.dialog.gift.GiftPageItemView;
import cn.quaroto.nim.uikit.mochat.GlobalAnimView;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import cn.dalretec.common.module.mine.ChargeCoinActivity;

import com.flyco.tablayout.SlidingTabLayout;
import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.MsgUserInfo;

import app.gift.dialog.SendGiftDialog;
import app.nim.uikit.chat.gift.ComboListener;

import java.util.ArrayList;
import java.util.List;

public class GiftShopActivity extends BaseActivity implements ChatUserView, GiftPageItemView.SelectListener {


    public static final String SCENE_KEY = "scene";
    public static final String CHOSE_USER_KEY = "choseUser";
    @BindView(R.id.pager)
    public ViewPager pager;
    @BindView(R.id.tl_tab)
    public SlidingTabLayout tl_tab;
    @BindView(R.id.tv_left)
    public TextView tv_left;
    @BindView(R.id.tv_balance)
    public TextView tv_balance;
    @BindView(R.id.v_glob_anim)
    public GlobalAnimView globalAnimView;
    /**
     * Defaults to "store"; init overwrites it from the intent extra, which is null when SCENE_KEY
     * is absent.
     */
    private String scene = "store";
    private FriendGiftPresenter presenter;
    private GiftPagerAdapter pagerAdapter;
    private MsgUserInfo chosenUser;
    /**
     * Last sent gift message of the current streak; null means no streak is active. It is compared
     * by gift name to decide whether a new selection continues the streak.
     */
    private GiftChatMsg comboGiftMsg;
    /**
     * Multiplier handed to the next dialog; set back to 1 whenever the streak ends.
     */
    private int multiAmount = 1;

    @Override
    public void initView() {
        presenter = new FriendGiftPresenter(this);
        // Loads using whatever scene value the field holds when this runs; the view callbacks
        // showList and onDetail are where the results appear on screen.
        presenter.loadGiftsWithAccount(scene);
        pagerAdapter = new GiftPagerAdapter();
        pager.setAdapter(pagerAdapter);
    }

    @Override
    public void init() {
        tv_left.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_back, 0, 0, 0);
        // A missing receiver leaves chosenUser null, which makes onGiftSent skip the gift
        // animation.
        chosenUser = (MsgUserInfo) getIntent().getSerializableExtra(CHOSE_USER_KEY);
        scene = getIntent().getStringExtra(SCENE_KEY);

        highlightTab(0);
        // Enlarges the selected tab title as the user swipes; the other two callbacks do nothing.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                highlightTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        highlightTab(tl_tab.getCurrentTab());
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_gift_shop;
    }

    @Override
    @OnClick({R.id.tv_left, R.id.btn_send})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_send:
                // FLAG_ACTIVITY_CLEAR_TOP reuses a recharge screen already in the task and
                // finishes the activities above it, rather than stacking another copy.
                startActivity(new Intent(this, ChargeCoinActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case R.id.tv_left:
                finish();
                break;
        }
    }

    @Override
    public void showTipsCode(int result) {

    }

    @Override
    public void showTips(String info) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showUserInfos(List<MsgUserInfo> infos) {

    }

    @Override
    public void showList(List<GiftCategory> gifts) {
        // A null or empty result leaves the pager and tabs unchanged.
        if (gifts == null || gifts.isEmpty()) {
            return;
        }
        List<View> giftPageItems = new ArrayList<>();
        List<String> chartletCtagtories = new ArrayList<>();
        // Page i and tab title i come from the same category, so the two lists stay aligned; i is
        // also handed to the page along with its gifts.
        for (int i = 0; i < gifts.size(); i++) {
            GiftPageItemView pageItemView = new GiftPageItemView(this);
            pageItemView.setGifts(gifts.get(i).giftList, i);
            pageItemView.setSelectListener(this);
            giftPageItems.add(pageItemView);
            chartletCtagtories.add(gifts.get(i).categoryName);
        }
        pagerAdapter.setViews(giftPageItems, chartletCtagtories);
        // Tabs are bound only after the adapter holds the pages, so the titles match them; then
        // the first tab is highlighted and selected.
        tl_tab.setViewPager(pager);
        highlightTab(tl_tab.getCurrentTab());
        tl_tab.onPageSelected(0);
    }

    @Override
    public void onSelected(Gift info, int group, int child) {//选中礼物时弹出赠送对话框
        // Picking a gift whose name differs from the streak's gift ends the streak. For example,
        // with a streak on a rose, tapping a car sets the combo to null and the multiplier to 1.
        if (comboGiftMsg != null && !comboGiftMsg.info.gift.realmGet$name().equals(info.realmGet$name())) {
            //换了礼物时重置连击状态
            comboGiftMsg = null;
            multiAmount = 1;
        }

        SendGiftDialog giftSendDialog = new SendGiftDialog().setGift(info)
                .setScene(scene)
                .setToUser(chosenUser)
                .setLastComboGift(comboGiftMsg).setMultiAmount(multiAmount).setComboListener(new ComboListener() {
                    @Override
                    public void onGiftSent(GiftChatMsg msg) {
                        // A send with the same gift name continues the streak and adopts its
                        // multi_amount; a different name clears the streak.
                        if (comboGiftMsg != null) {
                            if (comboGiftMsg.info.gift.realmGet$name().equals(msg.info.gift.realmGet$name())) {
                                comboGiftMsg = msg;
                                multiAmount = msg.multi_amount;
                            } else {
                                comboGiftMsg = null;
                                multiAmount = 1;

                            }
                        }
                        // Only gifts with animType "multi" keep a streak, and this overrides the
                        // block above. For example, with a rose streak, another rose of type multi
                        // with multi_amount 3 gives combo = msg and multiplier 3; a non-multi type
                        // resets to null and 1.
                        if (msg.info.gift.realmGet$animType().equals("multi")) {
                            comboGiftMsg = msg;
                        } else {
                            comboGiftMsg = null;
                            multiAmount = 1;
                        }
                        UserInfo2 cache = UserRepository.getCachedUserInfo();
                        WalletInfo walletInfo = ShopRepository.getCurrentAccount();
                        // After every send the balance comes from ShopRepository's current
                        // account, not from the message.
                        tv_balance.setText(getString(R.string.format_rest_money_coin, String.valueOf(walletInfo.getBalance())));

                        // 已选择收礼用户时播放礼物动画
                        if (chosenUser != null) {
                            // Without a cached local user the sender can't be compared, so no
                            // animation plays.
                            if (null == cache) {
                                return;
                            }
                            boolean isFromMe = cache.realmGet$userid().equals(msg.info.from);//是否是本人送出
                            if (msg.info.msgUserInfo == null) {
                                return;
                            }
//                            用户的昵称,此处应该获取到的是收礼方的昵称用做动画展示
                            String nickName = isFromMe ? chosenUser.nickname : cache.realmGet$nickname();

                            // toUserInfo is filled only when it is absent; a receiver already in
                            // the message is kept.
                            if (msg.info.toUserInfo == null) {//没有收礼方信息时自己创建
                                MsgUserInfo toUserInfo = new MsgUserInfo();
                                toUserInfo.nickname = nickName;
                                msg.info.toUserInfo = toUserInfo;
                            }

                            globalAnimView.playGiftAnim(msg);


                        }
                    }

                    @Override
                    public void onComboChanged(GiftChatMsg lastComboGift) {
                        // Lets the dialog replace the stored streak message, so the next dialog
                        // opened here starts from it.
                        comboGiftMsg = lastComboGift;
                    }

                    @Override
                    public int getMode() {
                        return 0;
                    }


                });
        giftSendDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onDetail(WalletInfo account) {
        if (account != null) {
            tv_balance.setText(getString(R.string.format_rest_money_coin, String.valueOf(account.getBalance())));
        }
    }

    private void highlightTab(int index) {
        TextView tab = null;
        // Every tab up to the adapter's page count is resized: 16 for the one at index, 14 for the
        // rest. An index outside that range highlights none.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tab = tl_tab.getTitleView(i);
            if (index == i)
                tab.setTextSize(16);
            else
                tab.setTextSize(14);
        }
    }
}
