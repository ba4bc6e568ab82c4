package cn.velnodex.touliao.nim;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.GiftInfo;
import com.netease.nimlib.sdk.InProcessIM;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.BackendTest;
import app.Ui;
import app.call.ShopRepository;
import app.call.UserRepository;
import app.im.kit.ui.api.ChatNavigator;
import app.im.core.ui.session.gift.effect.GiftEffectManager;
import app.login.LoginHelper;
import app.model.AccountInfo;
import app.model.NotifySettings;
import app.model.UserInfo2;
import app.model.WalletInfo;
import app.presenter.CustomMsgSender;
import cn.dalretec.common.AvEndCallActivity;
import cn.quaroto.nim.avchat.activity.AVChatActivity;
import cn.quaroto.nim.uikit.business.session.activity.P2PMessageActivity;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import cn.velnodex.touliao.module.other.CoinChargeSsActivity;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

/** The app's global IM observers (registered by NimManager at the app's start) and CustomMsgSender. */
@RunWith(RobolectricTestRunner.class)
public class GlobalObserversTest extends BackendTest {

    Application app;
    final List<ShadowMediaPlayer> players = new ArrayList<>();
    final List<UserInfo2> posted = new ArrayList<>();

    @Before
    public void appStarted() {
        app = RuntimeEnvironment.getApplication();
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        new NotifySettings().save(); // the default alerts
        // the device's notification sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    @Override
    public void loggedOut() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GiftEffectManager.EFFECT_MS * 3));
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.loggedOut();
        RxAndroidPlugins.reset();
    }

    @Subscribe
    public void onUserChanged(UserInfo2 user) {
        posted.add(user);
    }

    /** Signs up through the app (backend stand-in), which also logs the IM client in. */
    static AccountInfo signUp(String mobile) {
        UserRepository.sendVerifyCode(UserRepository.SysConst.TYPE_ONE, mobile).blockingGet();
        return LoginHelper.registerByMobile(mobile, server.state().lastCode(mobile), "secret", "").blockingGet();
    }

    static Activity chatWith(String account) {
        return Robolectric.buildActivity(P2PMessageActivity.class,
                P2PMessageActivity.intent(RuntimeEnvironment.getApplication(), account)).setup().get();
    }

    static GiftChatMsg giftWithEffect(String name) {
        GiftChatMsg msg = new GiftChatMsg();
        msg.info = new GiftInfo();
        msg.info.number = 1;
        msg.info.gift = new GiftInMsg();
        msg.info.gift.name = name;
        msg.info.gift.special_zip = "https://cdn.example/gift/" + name + ".svga";
        msg.info.gift.special_zip_md5 = "0cc175b9c0f1b6a831c399e269772661";
        msg.multi_amount = 1;
        return msg;
    }

    /** A 1x1 PNG. */
    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    static IMMessage from(String sender, IMMessage m) {
        m.setFromAccount(sender);
        return m;
    }

    static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static void notify(String json) {
        CustomNotification n = new CustomNotification();
        n.setSessionId("1000");
        n.setFromAccount("1000");
        n.setContent(json.replace('\'', '"'));
        assertTrue(InProcessIM.deliverNotification(null, n));
    }

    @Test
    public void aGiftAndATextArrivingForTheUserRaiseTheEffectTheFloatingViewOrNotificationAndTheSound() throws Exception {
        String erin = signUp("13700000005").realmGet$userid();
        server.state().byUserId(erin).avatar = "http://127.0.0.1:" + server.port() + "/files/"
                + server.state().storeFile(erin, "erin.png", "image/png", PNG).id();
        signUp("13700000001");
        // two others the app has never looked up
        String fay = server.state().createAccount("13700000006", "secret").userId;
        String gus = server.state().createAccount("13700000007", "secret").userId;
        server.state().byUserId(gus).avatar = server.state().byUserId(erin).avatar;
        chatWith(erin); // the user has seen Erin's chat: the app knows her avatar
        Ui.idleUntil(() -> ChatNavigator.getUserService().getUserInfo(erin) != null);
        Activity chat = chatWith("carol");
        Thread.sleep(900); // the observer rings at most once every 800 ms

        InProcessIM.deliverMessage(null, from("dave", MessageBuilder.createCustomMessage("dave", SessionTypeEnum.P2P, "[gift]", giftWithEffect("Rocket"))));
        GiftEffectManager.Effect effect = GiftEffectManager.get().getPlaying();
        assertEquals("dave", effect.sessionId);
        assertEquals("Rocket", effect.gift.gift.name);
        assertTrue(shows(chat.getWindow().getDecorView(), app.getString(com.mo.chat.R.string.im_gift_effect, "", "Rocket", 1)));
        assertTrue(shows(chat.getWindow().getDecorView(), "[礼物]Rocket")); // the floating view
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        // a gift in the chat on screen plays no effect there
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GiftEffectManager.EFFECT_MS + 100));
        assertNull(GiftEffectManager.get().getPlaying());
        InProcessIM.deliverMessage(null, from("carol", MessageBuilder.createCustomMessage("carol", SessionTypeEnum.P2P, "[gift]", giftWithEffect("Rose"))));
        assertNull(GiftEffectManager.get().getPlaying());

        // a text: the floating view while the app is on screen ...
        InProcessIM.deliverMessage(null, from(erin, MessageBuilder.createTextMessage(erin, SessionTypeEnum.P2P, "hello there")));
        assertTrue(shows(chat.getWindow().getDecorView(), "hello there"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(Shadows.shadowOf(manager).getAllNotifications().isEmpty());
        // a first message from Fay, whom the app has not looked up: the floating view names her once her profile has come
        InProcessIM.deliverMessage(null, from(fay, MessageBuilder.createTextMessage(fay, SessionTypeEnum.P2P, "在吗？")));
        String fayName = server.state().byUserId(fay).nickname;
        for (int i = 0; i < 200 && !shows(chat.getWindow().getDecorView(), fayName); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle(); // the looper's clock stands still: the view (3 s) stays up
            Ui.sleep(50);
        }
        assertTrue(shows(chat.getWindow().getDecorView(), fayName));

        // ... and a notification with Erin's avatar as its icon that opens the chat when the user turned the floating view off
        NotifySettings settings = NotifySettings.getInstance();
        settings.msgFloat = false;
        settings.save();
        InProcessIM.deliverMessage(null, from(erin, MessageBuilder.createTextMessage(erin, SessionTypeEnum.P2P, "are you there?")));
        Ui.idleUntil(() -> !Shadows.shadowOf(manager).getAllNotifications().isEmpty());
        List<Notification> posted = Shadows.shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertNotNull(posted.get(0).getLargeIcon());
        assertEquals("are you there?", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = Shadows.shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(P2PMessageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(erin, open.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));

        // a first message from Gus: the notification waits for his profile, his nickname its title, his avatar its icon
        InProcessIM.deliverMessage(null, from(gus, MessageBuilder.createTextMessage(gus, SessionTypeEnum.P2P, "你好")));
        Ui.idleUntil(() -> Shadows.shadowOf(manager).getNotification(gus.hashCode()) != null);
        Notification toGus = Shadows.shadowOf(manager).getNotification(gus.hashCode());
        assertEquals(server.state().byUserId(gus).nickname, toGus.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNotNull(toGus.getLargeIcon());
    }

    @Test
    public void customNotificationsUpdateTheCachedWalletAndUserAndOpenTheirScreens() {
        AccountInfo account = signUp("13700000002");
        UserRepository.refreshUserInfo(account.realmGet$userid()).blockingGet();
        WalletInfo wallet = new WalletInfo();
        wallet.gold = 5;
        ShopRepository.saveAccount(wallet);
        EventBus.getDefault().register(this);

        // recharge paid: the wallet's gold, and the charge-success page instead of the paying one
        Activity paying = chatWith("service");
        notify("{'info':{'cmd':'payment','recharge':300,'goldcoin':305}}");
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(305, realm.where(WalletInfo.class).findFirst().gold);
        }
        assertTrue(paying.isFinishing());
        Intent recharge = Shadows.shadowOf(paying).getNextStartedActivity();
        assertEquals(CoinChargeSsActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("300", recharge.getStringExtra(CoinChargeSsActivity.SUCCESS_TIP_EXTRA));

        // VIP bought, nickname accepted: the cached user, and the news posted
        notify("{'info':{'cmd':'payment_vip','vip':1}}");
        notify("{'info':{'cmd':'nickname_verify','pass_nickname':'Reviewed Name'}}");
        try (Realm realm = Realm.getDefaultInstance()) {
            UserInfo2 user = realm.where(UserInfo2.class).findFirst();
            assertEquals(1, user.vip);
            assertEquals("Reviewed Name", user.nickname);
        }
        assertEquals("Reviewed Name", posted.get(posted.size() - 1).nickname);

        // a call ended by the server: its screen closes and the end-of-call screen explains why
        Activity call = Robolectric.buildActivity(AVChatActivity.class).setup().get();
        notify("{'info':{'cmd':'endcall','code':202,'channelid':'ch1','msg':'通话已结束','button':{'text':'去充值','tag':'mimilive://pay'}}}");
        assertTrue(call.isFinishing());
        Intent end = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(AvEndCallActivity.class.getName(), end.getComponent().getClassName());
        AvEndCallActivity endScreen = Robolectric.buildActivity(AvEndCallActivity.class, end).setup().get();
        assertTrue(shows(endScreen.getWindow().getDecorView(), "通话已结束"));
        assertTrue(shows(endScreen.getWindow().getDecorView(), "去充值"));

        notify("{'info':{'cmd':'endcall','code':501,'channelid':'ch2'}}");
        assertEquals(app.getString(com.mo.chat.R.string.gold_not_enough), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCustomMessageSentByCustomMsgSenderReachesTheOtherAccountsObserver() {
        AccountInfo bob = signUp("13700000003");
        signUp("13700000004"); // now the IM client is logged in as alice
        String alice = UserRepository.getLoginInfo().realmGet$userid();
        new CustomMsgSender().sendCustomMessage(bob.realmGet$userid(), giftWithEffect("Castle"));

        Activity screen = chatWith("someone");
        LoginHelper.loginByMobilePassword("13700000003", "secret", "").blockingGet(); // bob's messages arrive
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        GiftEffectManager.Effect effect = GiftEffectManager.get().getPlaying();
        assertNotNull(effect);
        assertEquals(alice, effect.sessionId);
        assertEquals("Castle", effect.gift.gift.name);
        assertTrue(shows(screen.getWindow().getDecorView(), "[礼物]Castle"));
    }
}
