package cn.quaroto.nim.uikit.business.session.activity;

import static app.Ui.idleUntil;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mo.chat.R;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

import app.BackendTest;
import app.base.lib.ui.GiftPagerAdapter;
import app.call.UserRepository;
import app.feature.gift.view.GiftAdapter;
import app.Ui;
import app.im.kit.ui.common.widget.list.adapter.MsgAdapter;
import cn.dalretec.common.module.mine.ChargeCoinActivity;
import cn.velnodex.touliao.dialog.ErrorCode207Dialog;
import cn.velnodex.touliao.dialog.gift.GiftPageItemView;
import cn.velnodex.touliao.dialog.gift.GiftShopDialog;
import cn.velnodex.touliao.module.login.RedPacketDialog;
import cn.quaroto.nim.uikit.business.ait.selector.AitContactSelectorActivity;
import im.kit.core.ui.business.team.helper.TeamHelper;
import app.core.main.Navigator;
import cn.quaroto.nim.uikit.business.session.fragment.NewTeamMessageFragment;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.RedPacketMsg;
import io.reactivex.android.plugins.RxAndroidPlugins;
import localserver.ProfileEndpoints;
import localserver.TeamEndpoints;

/** The team room, opened through the router's sendgroupmsg link, against the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class TeamRoomTest extends BackendTest {

    @After
    @Override
    public void loggedOut() {
        super.loggedOut();
        RxAndroidPlugins.reset();
    }

    /** Follows mimilive://sendgroupmsg from a screen and opens the room it starts, joined and ready to send. */
    static ActivityController<TeamMessageActivity> openRoom(String roomId) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Navigator.openUri(host, "mimilive://sendgroupmsg?roomid=" + roomId);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(TeamMessageActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<TeamMessageActivity> room = Robolectric.buildActivity(TeamMessageActivity.class, next).setup();
        idleUntil(() -> fragment(room.get()).messageListPanel != null);
        return room;
    }

    static NewTeamMessageFragment fragment(Activity room) {
        return (NewTeamMessageFragment) ((FragmentActivity) room).getSupportFragmentManager().findFragmentById(R.id.message_fragment_container);
    }

    static String text(IMMessage m) {
        return m.getAttachment() instanceof CommonTextMsg ? ((CommonTextMsg) m.getAttachment()).msg : null;
    }

    /** Bob joins room r1; Alice sends a text and a barrage there (the barrage costs her BARRAGE_GOLD; short of gold she
     *  gets the server's prompt) and a red packet; back in, Bob finds them in the room, opens the packet from its bubble,
     *  mentions Alice through the @-selector, taps her text for her member card, follows her, and
     *  blocks her from the member menu. */
    @Test
    public void twoMembersChatInARoomAndTheMemberCardFollowsAndBlocks() {
        String bob = Ui.register(server, "13840000002").realmGet$userid();
        openRoom("r1").pause().stop().destroy();
        loggedOut();

        String alice = Ui.register(server, "13840000001").realmGet$userid();
        ProfileEndpoints.of(server.state()).setGold(alice, 100);
        ActivityController<TeamMessageActivity> aliceRoom = openRoom("r1");
        TeamMessageActivity room = aliceRoom.get();
        EditText input = room.findViewById(R.id.editTextMessage);
        input.setText("大家好");
        room.findViewById(R.id.buttonSendMessage).performClick();
        idleUntil(() -> fragment(room).messageListPanel.getItems().stream().anyMatch(m -> "大家好".equals(text(m))));
        room.findViewById(R.id.rn_barrage).performClick();
        input.setText("弹幕来了");
        room.findViewById(R.id.buttonSendMessage).performClick();
        idleUntil(() -> fragment(room).messageListPanel.getItems().stream().anyMatch(m -> "弹幕来了".equals(text(m))));
        assertEquals(100 - TeamEndpoints.BARRAGE_GOLD, ProfileEndpoints.of(server.state()).gold(alice));
        // short of gold: the server's prompt, nothing taken; its button opens the charge screen
        ProfileEndpoints.of(server.state()).setGold(alice, 5);
        input.setText("没钱了");
        room.findViewById(R.id.buttonSendMessage).performClick();
        idleUntil(() -> shown(room, ErrorCode207Dialog.class) != null);
        assertEquals("金币余额不足，充值后再发送", shown(room, ErrorCode207Dialog.class).tv_content.getText().toString());
        shown(room, ErrorCode207Dialog.class).ll_option.getChildAt(0).performClick();
        assertEquals(ChargeCoinActivity.class.getName(), Shadows.shadowOf(room).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5, ProfileEndpoints.of(server.state()).gold(alice));
        // a red packet of 20 gold in one share from the room's button (Bob opens it below)
        ProfileEndpoints.of(server.state()).setGold(alice, 20);
        room.findViewById(R.id.buttonRedPackage).performClick();
        idleUntil(() -> shown(room, SendRedPacketDialog.class) != null);
        shown(room, SendRedPacketDialog.class).et_gold.setText("20");
        shown(room, SendRedPacketDialog.class).et_num.setText("1");
        shown(room, SendRedPacketDialog.class).btn_send.performClick();
        idleUntil(() -> fragment(room).messageListPanel.getItems().stream().anyMatch(m -> m.getAttachment() instanceof RedPacketMsg));
        aliceRoom.pause().stop().destroy();
        loggedOut();

        Ui.onTestThread(() -> app.login.LoginHelper.loginByMobilePassword("13840000002", "secret", "").blockingGet());
        ActivityController<TeamMessageActivity> bobAgain = openRoom("r1");
        TeamMessageActivity again = bobAgain.get();
        IMMessage hello = fragment(again).messageListPanel.getItems().stream().filter(m -> "大家好".equals(text(m))).findFirst().orElse(null);
        assertNotNull("Alice's text reached Bob", hello);
        assertEquals(alice, hello.getFromAccount());
        assertTrue(fragment(again).messageListPanel.getItems().stream().anyMatch(m -> "弹幕来了".equals(text(m))));

        // Alice's red packet reached Bob's room: its bubble opens it, the share is Bob's
        List<IMMessage> items = fragment(again).messageListPanel.getItems();
        int at = items.indexOf(items.stream().filter(m -> m.getAttachment() instanceof RedPacketMsg).findFirst().get());
        RecyclerView list = again.findViewById(R.id.messageListView);
        MsgAdapter.RowHolder bubble = ((MsgAdapter) list.getAdapter()).createViewHolder(list, list.getAdapter().getItemViewType(at));
        ((MsgAdapter) list.getAdapter()).bindViewHolder(bubble, at);
        bubble.itemView.findViewById(R.id.rl_red_packet_up).performClick();
        idleUntil(() -> shown(again, RedPacketDialog.class) != null && shown(again, RedPacketDialog.class).tvOpened != null);
        assertEquals("20", shown(again, RedPacketDialog.class).tvOpened.getText().toString());
        assertEquals(List.of(20), TeamEndpoints.of(server.state()).shares(((RedPacketMsg) items.get(at).getAttachment()).redpacketId));

        // the title's @ picks a member who wrote in the room; the pick goes into the input
        again.findViewById(R.id.tv_title_right).performClick();
        Intent ait = Shadows.shadowOf(again).getNextStartedActivityForResult().intent;
        AitContactSelectorActivity selector = Robolectric.buildActivity(AitContactSelectorActivity.class, ait).setup().get();
        Ui.first(selector.getWindow().getDecorView(), android.widget.ListView.class).performItemClick(null, 0, 0);
        Shadows.shadowOf(again).receiveResult(ait, Activity.RESULT_OK, Shadows.shadowOf(selector).getResultIntent());
        assertEquals("@" + TeamHelper.getDisplayNameInTeam("r1", alice) + " ",
                ((EditText) again.findViewById(R.id.editTextMessage)).getText().toString());

        fragment(again).messageListPanel.getAdapter().onMessageClick(hello);
        idleUntil(() -> card(again) != null && card(again).btn_focus != null && card(again).tv_nick.getText().length() > 0);
        PersonalInfoDialog card = card(again);
        card.btn_focus.performClick();
        idleUntil(() -> ProfileEndpoints.of(server.state()).isFollowing(bob, alice));
        card.tv_report.performClick();   // the member menu: report or block
        android.app.AlertDialog sheet = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.getListView().performItemClick(null, 1, 1);   // "拉黑"
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> TeamEndpoints.of(server.state()).isBlocked(bob, alice));
        bobAgain.pause().stop().destroy();
    }

    /** From Bob's member card Alice sends him a combo gift (a rose); once the shop closes, the room's combo button
     *  shows and sends the same gift again: Bob got two roses, Alice paid for two. */
    @Test
    public void theComboButtonSendsTheShopsLastComboGiftAgain() {
        String alice = Ui.register(server, "13840000011").realmGet$userid();
        openRoom("r2").pause().stop().destroy();
        loggedOut();
        String bob = Ui.register(server, "13840000012").realmGet$userid();
        ActivityController<TeamMessageActivity> bobRoom = openRoom("r2");
        bobRoom.get().findViewById(R.id.rn_normal).performClick();
        ((EditText) bobRoom.get().findViewById(R.id.editTextMessage)).setText("收礼物啦");
        bobRoom.get().findViewById(R.id.buttonSendMessage).performClick();
        idleUntil(() -> fragment(bobRoom.get()).messageListPanel.getItems().stream().anyMatch(m -> "收礼物啦".equals(text(m))));
        bobRoom.pause().stop().destroy();
        loggedOut();

        Ui.logIn("13840000011");
        Ui.onTestThread(() -> UserRepository.refreshUserInfo(alice).blockingGet());   // as home does after a login
        ProfileEndpoints.of(server.state()).setGold(alice, 100);
        ActivityController<TeamMessageActivity> aliceRoom = openRoom("r2");
        TeamMessageActivity room = aliceRoom.get();
        fragment(room).messageListPanel.getAdapter().onMessageClick(fragment(room).messageListPanel.getItems().stream()
                .filter(m -> "收礼物啦".equals(text(m))).findFirst().get());
        idleUntil(() -> card(room) != null && card(room).btn_gift != null && card(room).tv_nick.getText().length() > 0);
        card(room).btn_gift.performClick();
        idleUntil(() -> shown(room, GiftShopDialog.class) != null && "余额：100金币".contentEquals(shown(room, GiftShopDialog.class).tv_balance.getText()));
        GiftShopDialog shop = shown(room, GiftShopDialog.class);
        RecyclerView hot = (RecyclerView) ((GiftPageItemView) ((GiftPagerAdapter) shop.pager.getAdapter()).getPageViews().get(0)).pager_item.getChildAt(0);
        ((GiftAdapter) hot.getAdapter()).getItem(0).realmSet$animType("multi");   // the rose, 10 gold, picked already
        ShadowChoreographer.setPaused(true);   // idling runs no frames, so the combo countdown waits for the clock
        shop.btn_send.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        shop.getView().findViewById(R.id.v_empty).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the combo button once the shop closes", View.VISIBLE, room.findViewById(R.id.btn_combo).getVisibility());
        room.findViewById(R.id.btn_combo).performClick();
        idleUntil(() -> ProfileEndpoints.of(server.state()).received(bob, "1") == 2);
        assertEquals(80, ProfileEndpoints.of(server.state()).gold(alice));
        aliceRoom.pause().stop().destroy();
    }

    static <T> T shown(FragmentActivity activity, Class<T> type) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    static PersonalInfoDialog card(FragmentActivity room) {
        return (PersonalInfoDialog) room.getSupportFragmentManager().findFragmentByTag("personal_info");
    }
}
