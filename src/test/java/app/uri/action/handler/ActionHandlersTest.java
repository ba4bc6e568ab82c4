package app.uri.action.handler;

import app.BackendTest;
import app.Ui;
import static app.Ui.drain;
import static app.Ui.idleUntil;
import static app.Ui.type;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dalretec.modellib.data.model.Product;
import com.mo.chat.R;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.web.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.call.UserRepository;
import app.core.main.Navigator;
import app.resource.RequestSigner;
import app.util3.CipherUtil;
import app.live.guard.GuardDialogFragment;
import cn.dalretec.common.thirdparty.wx.WXPayEntryActivity;
import cn.quaroto.nim.avchat.activity.AVChatActivity;
import cn.quaroto.nim.uikit.business.session.activity.P2PMessageActivity;
import cn.velnodex.touliao.dialog.gift.GiftShopDialog;
import cn.velnodex.touliao.service.UploadNimLogService;
import cn.velnodex.touliao.module.HomeActivity;
import cn.velnodex.touliao.module.login.TPLoginActivity;
import cn.velnodex.touliao.module.other.EditMainActivity;
import cn.velnodex.touliao.module.other.FeedbackActivity;
import localserver.ProfileEndpoints;
import localserver.RouterEndpoints;

/** The mimilive:// actions (U1-U20), each followed from a link the home screen opens (Navigator.openUri). Mobiles 1377xxxxxxx. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.mm.opensdk") // instrumenting adds the stack map frames the WeChat SDK classes lack (VerifyError otherwise)
public class ActionHandlersTest extends BackendTest {

    static int users;
    static String peer;
    String me;
    HomeActivity home;

    @Before
    public void signedUpOnTheHomeScreen() {
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_START, true);
        if (peer == null) peer = signUp();
        me = signUp();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        drain(home);
    }

    /** Signs up through the app's login code; the user stays logged in. */
    static String signUp() {
        UserRepository.clearUserData();
        String mobile = String.format("137710000%02d", ++users);
        return Ui.register(server, mobile).realmGet$userid();
    }

    Intent follow(String link) {
        assertTrue(Navigator.openUri(home, link));
        return Shadows.shadowOf(home).getNextStartedActivity();
    }

    static String screen(Intent intent) {
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** U1, U2, U4, U6, U10, U12, U14-U16, U19 and webview, videoverify, videoplayer: each link opens its screen. */
    @Test
    public void screenLinksOpenTheirScreens() {
        Intent i = follow("mimilive://userinfo?userid=4321");
        assertEquals("cn.velnodex.touliao.module.home.FriendDetailsActivity", screen(i));
        assertEquals("4321", i.getStringExtra("friendid"));

        String cart = Uri.encode(RequestSigner.encryptString("{\"id\":\"p60\",\"title\":\"60金币\",\"price_text\":\"6\"}"));
        i = follow("mimilive://checkout?shoppingcart=" + cart);
        assertEquals("cn.dalretec.common.module.mine.SelectChargeWayActivity", screen(i));
        assertEquals("p60", ((Product) i.getSerializableExtra("product")).id);

        assertEquals("cn.dalretec.common.module.mine.ChargeCoinActivity", screen(follow("mimilive://payment")));

        i = follow("mimilive://goto?url=https%3A%2F%2Fapp.example%2Fhelp");
        assertEquals(WebActivity.class.getName(), screen(i));
        assertEquals("https://app.example/help", i.getStringExtra(WebActivity.EXTRA_URL));
        i = follow("mimilive://webview?url=https%3A%2F%2Fapp.example%2Frank&title=Rank");
        assertEquals("https://app.example/rank", i.getStringExtra(WebActivity.EXTRA_URL));
        assertEquals("Rank", i.getStringExtra(WebActivity.EXTRA_TITLE));

        assertEquals(EditMainActivity.class.getName(), screen(follow("mimilive://setinfo")));
        i = follow("mimilive://getpacketdetails?packetsid=77");
        assertEquals("cn.velnodex.touliao.module.login.RedPacketDetailActivity", screen(i));
        assertEquals("77", i.getStringExtra("data"));
        i = follow("mimilive://mypanel");
        assertEquals(HomeActivity.class.getName(), screen(i));
        assertEquals(HomeActivity.DEFAULT_TAB_POSITION, i.getIntExtra(HomeActivity.EXTRA_TAB, -1));
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, follow("mimilive://sysnotice").getAction());
        assertEquals("cn.velnodex.touliao.module.mine.AboutActivity", screen(follow("mimilive://setting")));
        assertEquals("cn.velnodex.touliao.module.NameAuthActivity", screen(follow("mimilive://videoverify")));
        i = follow("mimilive://videoplayer?url=https%3A%2F%2Fapp.example%2Fintro.mp4");
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://app.example/intro.mp4", i.getDataString());

        // adding a blog asks first, then opens the recorder
        assertNull(follow("mimilive://addblog"));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        i = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("cn.velnodex.touliao.module.mine.recordvideo.VideoRecordActivity", screen(i));
        assertEquals(200, i.getIntExtra("jump_tag", 0));
        assertEquals(2, i.getIntExtra("type", 0));
    }

    /** U3: the feedback link opens the feedback form; an empty message is refused, a message reaches the server. */
    @Test
    public void feedbackLinkOpensTheFormThatSendsIt() {
        Intent i = follow("mimilive://feedback");
        assertEquals(FeedbackActivity.class.getName(), screen(i));
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class, i).setup().get();

        form.findViewById(R.id.btn_submit).performClick();
        assertTrue(ShadowToast.showedToast("请输入反馈内容"));

        type(form, R.id.et_content, "the gift list does not load");
        type(form, R.id.et_contact, "13771000999");
        form.findViewById(R.id.btn_submit).performClick();
        idleUntil(form::isFinishing);
        assertEquals(1, RouterEndpoints.of(server.state()).feedback().size());
        RouterEndpoints.Feedback sent = RouterEndpoints.of(server.state()).feedback().get(0);
        assertEquals(me, sent.userId());
        assertEquals("the gift list does not load", sent.info());
        assertEquals("13771000999", sent.contact());
    }

    /** U18 close finishes the screen that opened the link; logout ends the session and goes to the login landing. */
    @Test
    public void closeAndLogoutLinks() {
        assertNull(follow("mimilive://close"));
        assertTrue(home.isFinishing());

        Intent i = follow("mimilive://logout");
        assertEquals(TPLoginActivity.class.getName(), screen(i));
        assertNull(UserRepository.getLoginInfo());
    }

    /** U5: each pay mode goes to its payer (web prepay to the pay link the server makes, WeChat pay, Alipay); nothing is paid. */
    @Test
    public void payLinksGoToTheirPayersAndNothingIsPaid() {
        int gold = ProfileEndpoints.of(server.state()).gold(me);
        // the web prepay loads the pay page, hands it to the server and opens the WeChat pay link it answers
        String page = Uri.encode("http://127.0.0.1:" + server.port() + "/h5/pay");
        assertNull(follow("mimilive://makepayment?paymode=wxpay&referer=https%3A%2F%2Fapp.example%2F&url=" + page));
        idleUntil(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
        Intent i = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertTrue(i.getDataString(), i.getDataString().startsWith("weixin://wap/pay?prepayid="));

        // WeChat pay with the server's arguments opens the WeChat pay screen
        i = follow("mimilive://makepayment?paymode=wxpay&recharge=6&wxpay_args=" + Uri.encode("{\"prepayid\":\"pp1\",\"noncestr\":\"n1\"}"));
        assertEquals(WXPayEntryActivity.class.getName(), screen(i));

        // Alipay: the payer answers unpaid
        assertNull(follow("mimilive://makepayment?paymode=alipay&alipay_sign=" + Uri.encode("out_trade_no=o1&total_amount=6")));
        idleUntil(() -> ShadowToast.showedToast("支付已取消"));
        assertEquals(gold, ProfileEndpoints.of(server.state()).gold(me));
    }

    /** U20: a link share offers the channels; QQ (stand-in) and WeChat (its SDK, after fetching the picture) are not installed here. */
    @Test
    public void shareLinkOffersTheChannels() {
        String img = "https://server.example/files/" + server.state().storeFile(me, "thumb.png", "image/png", new byte[]{1, 2, 3}).id();
        String config = "{\"title\":\"MoChat\",\"content\":\"come and chat\",\"target_url\":\"https://web.example/app\","
                + "\"img\":\"" + img + "\",\"image\":\"" + img + "\",\"weixin\":{\"appid\":\"wx1\"},\"qq\":{\"appid\":\"qq1\"}}";
        String content = android.util.Base64.encodeToString(CipherUtil.encode(config.getBytes(), RequestSigner.libCode), android.util.Base64.NO_WRAP);
        assertNull(follow("mimilive://share?link_share=1&content=" + Uri.encode(content)));

        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        share.findViewById(R.id.tv_qq).performClick();
        assertTrue(ShadowToast.showedToast("请先安装QQ"));
        share.findViewById(R.id.tv_weixin).performClick();
        idleUntil(() -> ShadowToast.showedToast("请先安装微信"));
    }

    /** U7, U8, U9, U13, U17: the links about another user reach the chat, the team room, the gift shop, the guard dialog and the call. */
    @Test
    public void linksAboutAnotherUserReachTheirScreens() {
        Intent i = follow("mimilive://sendmsg?userid=" + peer);
        assertEquals(P2PMessageActivity.class.getName(), screen(i));
        assertEquals(peer, i.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        i = follow("mimilive://sendgroupmsg?roomid=team1");
        assertEquals(cn.quaroto.nim.uikit.business.session.activity.TeamMessageActivity.class.getName(), screen(i));
        assertEquals("team1", i.getStringExtra("account"));

        assertNull(follow("mimilive://sendgift?userid=" + peer));
        idleUntil(() -> shown(GiftShopDialog.class) != null);
        assertNull(follow("mimilive://guard?userid=" + peer));
        idleUntil(() -> shown(GuardDialogFragment.class) != null);

        // a video call asks for the devices first, then joins the call with the server's terms
        ProfileEndpoints.of(server.state()).setGold(me, 1000);
        assertNull(follow("mimilive://videocall?userid=" + peer));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(AVChatActivity.class.getName(), screen(Shadows.shadowOf(home).getNextStartedActivity()));
    }

    Fragment shown(Class<? extends Fragment> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    /** U11: the log upload link starts the upload once the storage may be used, and not again within a minute. */
    @Test
    public void logUploadLinkStartsTheUploadOncePerMinute() {
        Shadows.shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        follow("mimilive://nim_log_upload");
        Intent upload = Shadows.shadowOf(home.getApplication()).getNextStartedService();
        assertEquals(UploadNimLogService.class.getName(), upload.getComponent().getClassName());

        follow("mimilive://nim_log_upload");
        assertTrue(ShadowToast.showedToast("日志上传中。。。"));
        assertNull(Shadows.shadowOf(home.getApplication()).getNextStartedService());
    }
}
