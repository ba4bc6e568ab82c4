package cn.quaroto.nim.avchat;

import static app.Ui.first;
import static app.Ui.firstColumn;
import static app.Ui.idleUntil;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mo.chat.R;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.BackendTest;
import app.Ui;
import app.call.ConfigRepository;
import app.call.UserRepository;
import app.common.util.ui.click.ClickUtils;
import app.dialog.VideoCallDialog;
import app.dialog.WomanCallDialog;
import app.login.CallHelper;
import app.live.guard.GuardDialogFragment;
import app.login.LoginHelper;
import app.model.AccountInfo;
import cn.quaroto.nim.avchat.activity.AVChatActivity;
import cn.quaroto.nim.avchat.constant.CallStateEnum;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import cn.velnodex.touliao.dialog.VideoEvaluateDialog;
import cn.velnodex.touliao.dialog.gift.GiftShopDialog;
import cn.velnodex.touliao.module.HomeActivity;
import cn.velnodex.touliao.module.home.HomeRecommendHeadView;
import cn.velnodex.touliao.nim.NimManager;
import com.netease.nimlib.sdk.InProcessIM;
import com.zhy.view.flowlayout.TagFlowLayout;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import localserver.CallEndpoints;
import localserver.MineEndpoints;
import localserver.ProfileEndpoints;
import localserver.Routes;

/** Calls: starting a call, the call screen and its session on the server, the call dialogs, the rating. */
@RunWith(RobolectricTestRunner.class)
public class CallTest extends BackendTest {

    /** Windows count as shown (as on a device), so that the call's timer (a Chronometer) runs. */
    @BeforeClass
    public static void windowsShown() {
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
    }

    @After
    @Override
    public void loggedOut() {
        super.loggedOut();
        RxAndroidPlugins.reset();
    }

    /** Signs up (or, with a null nickname, logs in again) through the app's login code; the user stays logged in. */
    static String logIn(String mobile, String nickname, int gender) {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        try {
            UserRepository.clearUserData();
            AccountInfo a;
            if (nickname == null) {
                a = LoginHelper.loginByMobilePassword(mobile, "secret", "").blockingGet();
            } else {
                UserRepository.sendVerifyCode(UserRepository.SysConst.TYPE_ONE, mobile).blockingGet();
                a = LoginHelper.registerByMobile(mobile, server.state().lastCode(mobile), "secret", "").blockingGet();
                server.state().byMobile(mobile).gender = gender;
                server.state().byMobile(mobile).nickname = nickname;
            }
            UserRepository.refreshUserInfo(a.realmGet$userid()).blockingGet();
            return a.realmGet$userid();
        } finally {
            RxAndroidPlugins.reset();
        }
    }

    /** Opens home and taps the video button of this user in the recommend header. */
    static HomeActivity tapVideoInRecommendHeader(String nickname) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil(() -> firstColumn(home.getSupportFragmentManager()) != null);
        RecyclerView list = firstColumn(home.getSupportFragmentManager()).getView().findViewById(R.id.ry_home_list);
        View[] button = new View[1];
        idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            HomeRecommendHeadView header = first(list, HomeRecommendHeadView.class);
            if (header == null) return false;
            RecyclerView top = header.findViewById(R.id.rl_toprecommend);
            for (int i = 0; i < top.getChildCount(); i++) {
                View row = top.getChildAt(i);
                if (shows(row, nickname)) button[0] = row.findViewById(R.id.btn_video);
            }
            return button[0] != null;
        });
        // the app's fast-click guard (static, so it remembers the last test's tap) lets a tap through 500 ms after the last
        while (ClickUtils.isFastClick()) ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        button[0].performClick();
        return home;
    }

    static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The call screen the app opened from this screen, started. */
    static AVChatActivity nextCallScreen(android.app.Activity from) {
        Intent[] opened = new Intent[1];
        idleUntil(() -> {
            Intent next;
            while ((next = Shadows.shadowOf(from).getNextStartedActivity()) != null) {
                if (AVChatActivity.class.getName().equals(next.getComponent().getClassName())) opened[0] = next;
            }
            return opened[0] != null;
        });
        return Robolectric.buildActivity(AVChatActivity.class, opened[0]).setup().get();
    }

    /** A call from the recommend header asks, gets the join info at the called user's price, opens the call screen, which opens the session; the called phone gets it; a cancel and a refusal reach the other side. */
    @Test
    public void aVideoCallFromTheRecommendHeaderOpensTheCallScreenAndItsSession() {
        String cleo = logIn("13760000001", "Cleo", 2);
        MineEndpoints.of(server.state()).setVideoVerified(cleo, 1);
        Ui.onTestThread(() -> ConfigRepository.requestBinding(ConfigRepository.RateType.TYPE_ZERO, "v40").blockingGet());
        String eric = logIn("13760000002", "Eric", 1);
        ProfileEndpoints.of(server.state()).setGold(eric, 45); // enough for Cleo's 40 a minute

        HomeActivity home = tapVideoInRecommendHeader("Cleo");
        Dialog ask = ShadowDialog.getLatestDialog();
        ((AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AVChatActivity call = nextCallScreen(home);
        assertEquals(cleo, call.getPeerAccount());
        assertEquals(40, call.getJoinInfo().feeRate);
        idleUntil(() -> call.getState() == CallStateEnum.OUTGOING_AUDIO_CALLING);
        CallEndpoints.Session session = CallEndpoints.of(server.state()).lastSession();
        assertEquals(eric, session.caller);
        assertEquals(cleo, session.called);
        assertEquals("video", session.type);

        // Cleo's phone: the engine brings the call in, and the call screen offers answer and refuse
        logIn("13760000001", null, 0);
        AVChatManager.deliverIncomingCall(eric, AVChatType.VIDEO, CallEndpoints.of(server.state()).lastChannel());
        AVChatActivity incoming = nextCallScreen(home);
        assertEquals(eric, incoming.getPeerAccount());
        assertEquals(CallStateEnum.INCOMING_AUDIO_CALLING, incoming.getState());
        assertTrue(incoming.findViewById(R.id.refuse).isShown() && incoming.findViewById(R.id.receive).isShown());
        assertFalse(incoming.findViewById(R.id.btn_endcall).isShown());

        // Eric cancels before the answer with his one button: the reason reaches the server and both screens close
        logIn("13760000002", null, 0);
        NimManager.login(cleo, server.state().byUserId(cleo).imToken).blockingGet(); // Cleo's phone online
        assertEquals("取消", ((TextView) call.findViewById(R.id.refuse)).getText().toString());
        assertFalse(call.findViewById(R.id.receive).isShown() || call.findViewById(R.id.btn_endcall).isShown());
        call.findViewById(R.id.refuse).performClick();
        assertTrue(call.isFinishing());
        idleUntil(() -> "caller_hangup".equals(session.status));
        idleUntil(incoming::isFinishing);

        // a wallet below the rate: no call screen, the server's reason shown
        ProfileEndpoints.of(server.state()).setGold(eric, 10);
        CallHelper.startCall(home, cleo, AVChatType.VIDEO);
        idleUntil(() -> "金币余额不足".equals(ShadowToast.getTextOfLatestToast()));
        Intent next;
        while ((next = Shadows.shadowOf(home).getNextStartedActivity()) != null) {
            assertNotEquals(AVChatActivity.class.getName(), next.getComponent().getClassName());
        }

        // Eric calls again and Cleo refuses while Eric's phone is online: his screen stops waiting
        ProfileEndpoints.of(server.state()).setGold(eric, 45);
        CallHelper.startCall(home, cleo, AVChatType.VIDEO);
        AVChatActivity again = nextCallScreen(home);
        idleUntil(() -> again.getState() == CallStateEnum.OUTGOING_AUDIO_CALLING);
        logIn("13760000001", null, 0);
        AVChatManager.deliverIncomingCall(eric, AVChatType.VIDEO, CallEndpoints.of(server.state()).lastChannel());
        AVChatActivity refusing = nextCallScreen(home);
        NimManager.login(eric, server.state().byUserId(eric).imToken).blockingGet();
        refusing.findViewById(R.id.refuse).performClick();
        idleUntil(again::isFinishing);
        assertEquals("reject", CallEndpoints.of(server.state()).lastSession().status);
    }

    /** A woman's call from the header asks first (WomanCallDialog); the server's random invitation (VideoCallDialog) calls too. */
    @Test
    public void theCallDialogsStartTheCall() {
        String dan = logIn("13760000011", "Dan", 1);
        String fay = logIn("13760000012", "Fay", 2);
        ProfileEndpoints.of(server.state()).setGold(fay, 100);

        HomeActivity home = tapVideoInRecommendHeader("Dan");
        idleUntil(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WomanCallDialog));
        WomanCallDialog ask = (WomanCallDialog) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WomanCallDialog).findFirst().get();

        InProcessIM.deliverNotification(null, Routes.serverNotification(Routes.obj("cmd", "random_videocall",
                "userinfo", Routes.obj("userid", dan, "nickname", "Dan", "video_rate_text", "50金币/分钟"))));
        idleUntil(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VideoCallDialog && f.getView() != null));
        VideoCallDialog invitation = (VideoCallDialog) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoCallDialog).findFirst().get();
        assertEquals("50金币/分钟", ((TextView) invitation.getView().findViewById(R.id.video_price)).getText().toString());
        invitation.getView().findViewById(R.id.call).performClick();
        assertEquals(dan, nextCallScreen(home).getPeerAccount());

        ask.getView().findViewById(R.id.tv_yes).performClick();
        assertEquals(dan, nextCallScreen(home).getPeerAccount());
    }

    static void endCallFromServer(String channelId) {
        InProcessIM.deliverNotification(null, Routes.serverNotification(Routes.obj("cmd", "endcall", "channelid", channelId, "code", 0)));
    }

    /** The called user answers (the session connects), the server ends the call, and the caller is rated once. */
    @Test
    public void anAnsweredCallEndedByTheServerIsRatedOnce() {
        String gus = logIn("13760000021", "Gus", 1);
        String hana = logIn("13760000022", "Hana", 2);
        ProfileEndpoints.of(server.state()).setGold(hana, 100);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CallHelper.startCall(home, gus, AVChatType.AUDIO);
        AVChatActivity calling = nextCallScreen(home);
        idleUntil(() -> calling.getState() == CallStateEnum.OUTGOING_AUDIO_CALLING);
        CallEndpoints.Session session = CallEndpoints.of(server.state()).lastSession();
        assertEquals("audio", session.type);
        String channel = CallEndpoints.of(server.state()).lastChannel();

        // Hana's phone: Gus joins, then leaves the channel (the engine): the call connects, ends, and she can rate him
        AVChatManager.deliverUserJoined(gus);
        assertEquals(CallStateEnum.AUDIO, calling.getState());
        AVChatManager.deliverUserLeave(gus);
        assertTrue(calling.isFinishing());
        idleUntil(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VideoEvaluateDialog));

        // Gus's phone: the engine opens the call screen for the incoming call, and Gus answers
        logIn("13760000021", null, 0);
        HomeActivity gusHome = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AVChatManager.deliverIncomingCall(hana, AVChatType.AUDIO, channel);
        AVChatActivity answering = nextCallScreen(gusHome);
        assertEquals(CallStateEnum.INCOMING_AUDIO_CALLING, answering.getState());
        answering.findViewById(R.id.receive).performClick();
        idleUntil(() -> answering.getState() == CallStateEnum.AUDIO);
        assertEquals("connected", session.status);

        // the server ends the call: the screen closes and Gus rates Hana on the screen below
        endCallFromServer(channel);
        assertTrue(answering.isFinishing());
        idleUntil(() -> gusHome.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VideoEvaluateDialog));
        VideoEvaluateDialog rate = (VideoEvaluateDialog) gusHome.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoEvaluateDialog).findFirst().get();
        idleUntil(() -> rate.getView() != null);
        rate.getView().findViewById(R.id.tv_submit).performClick();  // nothing picked: refused in the app
        assertEquals("至少选中一个评价哦~", ShadowToast.getTextOfLatestToast());
        TagFlowLayout tags = rate.getView().findViewById(R.id.id_flowlayout);
        tags.getChildAt(1).performClick();
        rate.getView().findViewById(R.id.tv_submit).performClick();
        idleUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5:很有耐心", session.reviews.get(gus));
    }

    /** The answered call shows the caller, runs the timer on both sides, sends texts, shows the caller's gifts and danmu, and opens the guard dialog. */
    @Test
    public void theInCallViewShowsTheCallerTextsGiftsAndTheGuard() {
        String kim = logIn("13830000041", "Kim", 1);
        String lea = logIn("13830000042", "Lea", 2);
        ProfileEndpoints.of(server.state()).setGold(lea, 300);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CallHelper.startCall(home, kim, AVChatType.AUDIO);
        AVChatActivity calling = nextCallScreen(home);
        idleUntil(() -> calling.getState() == CallStateEnum.OUTGOING_AUDIO_CALLING);
        String channel = CallEndpoints.of(server.state()).lastChannel();

        logIn("13830000041", null, 0);
        HomeActivity kimHome = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AVChatManager.deliverIncomingCall(lea, AVChatType.AUDIO, channel);
        AVChatActivity call = nextCallScreen(kimHome);
        idleUntil(() -> "Lea".contentEquals(((TextView) call.findViewById(R.id.avchat_audio_nickname)).getText()));
        assertEquals("Lv.3", ((TextView) call.findViewById(R.id.tv_tuhao)).getText().toString()); // 300 gold
        call.findViewById(R.id.receive).performClick();
        idleUntil(() -> call.getState() == CallStateEnum.AUDIO);
        assertEquals(View.VISIBLE, call.findViewById(R.id.avchat_audio_time).getVisibility());
        assertEquals(View.VISIBLE, call.findViewById(R.id.extraFunctionLayout).getVisibility());

        // Lea's phone: the engine reports that Kim joined: her call connects, only the end button stays; both timers run
        AVChatManager.deliverUserJoined(kim);
        assertEquals(CallStateEnum.AUDIO, calling.getState());
        assertTrue(calling.findViewById(R.id.btn_endcall).isShown());
        assertFalse(calling.findViewById(R.id.refuse).isShown() || calling.findViewById(R.id.receive).isShown());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(((TextView) calling.findViewById(R.id.avchat_audio_time)).getText().toString().startsWith("01:"));
        assertTrue(((TextView) call.findViewById(R.id.avchat_audio_time)).getText().toString().startsWith("01:"));

        call.findViewById(R.id.btn_msg).performClick();
        ((EditText) call.findViewById(R.id.et_input)).setText("你好");
        call.findViewById(R.id.btn_send).performClick();
        RecyclerView messages = call.findViewById(R.id.rv_msg);
        assertEquals(1, messages.getAdapter().getItemCount());

        GiftChatMsg gift = new GiftChatMsg();
        gift.info = new GiftInfo();
        gift.info.from = lea;
        gift.info.number = 1;
        gift.info.gift = new GiftInMsg();
        gift.info.gift.name = "玫瑰";
        gift.info.msgUserInfo = new MsgUserInfo();
        gift.info.msgUserInfo.nickname = "Lea";
        IMMessage m = MessageBuilder.createCustomMessage(kim, SessionTypeEnum.P2P, "[gift]", gift);
        m.setFromAccount(lea);
        InProcessIM.deliverMessage(null, m);
        idleUntil(() -> messages.getAdapter().getItemCount() == 2);
        messages.measure(0, 0);
        messages.layout(0, 0, 1080, 400);
        assertEquals("Lea 送出 玫瑰 x1", ((TextView) messages.getChildAt(1)).getText().toString());

        CustomNotification danmu = new CustomNotification();
        danmu.setSessionId(lea);
        danmu.setFromAccount(lea);
        danmu.setContent("{\"info\":{\"cmd\":\"DANMU_GENERAL\",\"msg\":\"晚上好\",\"from\":\"" + lea + "\",\"from_userinfo\":{\"nickname\":\"Lea\"}}}");
        InProcessIM.deliverNotification(null, danmu);
        assertTrue(shows(call.findViewById(R.id.v_glob_anim), "Lea：晚上好"));

        call.findViewById(R.id.ll_guard).performClick();
        idleUntil(() -> call.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GuardDialogFragment));

        // the gift button opens the gift shop for Lea; its first gift (a rose) is charged and reaches her
        ProfileEndpoints.of(server.state()).setGold(kim, 50);
        call.findViewById(R.id.btn_gift).performClick();
        idleUntil(() -> call.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GiftShopDialog && f.getView() != null));
        GiftShopDialog shop = (GiftShopDialog) call.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GiftShopDialog).findFirst().get();
        idleUntil(() -> "余额：50金币".contentEquals(shop.tv_balance.getText()));
        shop.btn_send.performClick();
        idleUntil(() -> ProfileEndpoints.of(server.state()).received(lea, "1") == 1);

        call.findViewById(R.id.btn_endcall).performClick();
        assertTrue(call.isFinishing());
    }
}
