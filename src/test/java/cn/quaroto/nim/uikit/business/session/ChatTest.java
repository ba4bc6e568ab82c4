package cn.quaroto.nim.uikit.business.session;

import app.BackendTest;
import app.Ui;
import static app.Ui.drain;
import static app.Ui.idleUntil;
import static app.Ui.logIn;
import static app.Ui.onTestThread;
import static app.Ui.type;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mo.chat.R;
import com.netease.nimlib.sdk.IMMessageImpl;
import com.netease.nimlib.sdk.InProcessIM;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import app.call.RemoteApi;
import app.call.UserRepository;
import app.chat.message.holder.UserCardItem;
import app.chat.message.holder.DiceHolder;
import app.chat.message.holder.GreetingHolder;
import app.im.kit.ui.api.ChatNavigator;
import app.im.kit.ui.common.widget.list.adapter.MsgAdapter;
import app.model.AccountInfo;
import app.storage.util.StoragePaths;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import cn.quaroto.nim.uikit.business.recent.RecentContactsFragment;
import cn.quaroto.nim.uikit.business.session.activity.P2PMessageActivity;
import cn.quaroto.nim.uikit.business.session.module.usefullanguage.UsefulLanguageActivity;
import cn.velnodex.touliao.module.HomeActivity;
import cn.velnodex.touliao.module.blogs.BlogDetailActivity;
import cn.velnodex.touliao.nim.NimManager;
import cn.velnodex.touliao.service.UploadNimLogService;
import io.reactivex.android.plugins.RxAndroidPlugins;
import localserver.ChatEndpoints;

/** The one-to-one chat, the messages tab, quick phrases, revoking and the IM log upload. Mobiles 1375xxxxxxx. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends BackendTest {

    @After
    @Override
    public void loggedOut() {
        super.loggedOut();
        RxAndroidPlugins.reset();
    }

    static AccountInfo signUp(String mobile) {
        AccountInfo a = Ui.register(server, mobile);
        server.state().byMobile(mobile).gender = 1; // a complete profile (setinfo 0)
        Ui.onTestThread(() -> UserRepository.refreshUserInfo(a.realmGet$userid()).blockingGet());
        return a;
    }

    static void logOut() {
        UserRepository.clearUserData();
        NimManager.logout();
    }

    /** The chat with this account, opened the way the app opens one (ChatNavigator). */
    static P2PMessageActivity openChat(String account) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        drain(home);
        ChatNavigator.openChat(home, account, null);
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(P2PMessageActivity.class, intent).setup().get();
    }

    static void send(P2PMessageActivity chat, String text) {
        type(chat, R.id.editTextMessage, text);
        chat.findViewById(R.id.buttonSendMessage).performClick();
    }

    /** The row of this position, built and bound by the chat's own adapter. */
    static MsgAdapter.RowHolder row(P2PMessageActivity chat, int position) {
        RecyclerView list = chat.findViewById(R.id.messageListView);
        MsgAdapter adapter = (MsgAdapter) list.getAdapter();
        MsgAdapter.RowHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        return row;
    }

    /** The row at this position as the list lays it out on screen. */
    static RecyclerView.ViewHolder shown(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    static String rowText(P2PMessageActivity chat, int position) {
        return ((TextView) row(chat, position).itemView.findViewById(R.id.nim_message_item_text_body)).getText().toString();
    }

    static int indexOf(List<IMMessage> items, String content) {
        for (int i = 0; i < items.size(); i++) if (content.equals(items.get(i).getContent())) return i;
        return -1;
    }

    /** Two accounts exchange a message: the sender's chat (titled with the other's nickname) shows it, the receiver's messages tab lists it unread, and its chat shows it. */
    @Test
    public void aMessageSentInTheChatReachesTheOtherUsersMessagesTabAndChat() {
        String alice = signUp("13750000001").realmGet$userid();
        logOut();
        String bob = signUp("13750000002").realmGet$userid();

        P2PMessageActivity chat = openChat(alice);
        idleUntil(() -> server.state().byUserId(alice).nickname.contentEquals(chat.getTitle())); // not the account id
        send(chat, "你好，1375");
        List<IMMessage> mine = chat.getMessageListPanel().getItems();
        assertEquals("你好，1375", rowText(chat, mine.size() - 1));
        assertEquals("", ((TextView) chat.findViewById(R.id.editTextMessage)).getText().toString());
        logOut();

        logIn("13750000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_tab_messages).performClick();
        idleUntil(() -> messagesTab(home) != null && positionOf(contacts(home), bob) >= 0);
        RecyclerView contacts = contacts(home);
        RecyclerView.ViewHolder item = shown(contacts, positionOf(contacts, bob));
        assertEquals("你好，1375", ((TextView) item.itemView.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("1", ((TextView) item.itemView.findViewById(R.id.unread_number_tip)).getText().toString());

        drain(home);
        item.itemView.performClick();
        Intent open = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(bob, open.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        P2PMessageActivity received = Robolectric.buildActivity(P2PMessageActivity.class, open).setup().get();
        int last = received.getMessageListPanel().getItems().size() - 1;
        assertEquals("你好，1375", rowText(received, last));
        assertFalse(row(received, last).holder.isMyMessage());
    }

    static RecentContactsFragment messagesTab(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecentContactsFragment && !f.isHidden() && f.getView() != null) return (RecentContactsFragment) f;
        }
        return null;
    }

    static int positionOf(RecyclerView contacts, String account) {
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) contacts.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (account.equals(((com.netease.nimlib.sdk.msg.model.RecentContact) data.get(i)).getContactId())) return i;
        }
        return -1;
    }

    static RecyclerView contacts(HomeActivity home) {
        return messagesTab(home).getView().findViewById(R.id.recycler_view);
    }

    /** Received custom messages are shown by their holders: a greeting card and a die with its points. */
    @Test
    public void customMessagesShowInTheirBubbles() {
        String frank = signUp("13750000008").realmGet$userid();
        logOut();
        String gina = signUp("13750000009").realmGet$userid();
        P2PMessageActivity chat = openChat(frank);

        InProcessIM.deliverMessage(gina, MessageBuilder.createCustomMessage(frank, SessionTypeEnum.P2P,
                send -> "{\"info\":{\"cmd\":\"GREETINGS\",\"title\":\"早安玫瑰\",\"subtitle\":\"早上好\"}}"));
        InProcessIM.deliverMessage(gina, MessageBuilder.createCustomMessage(frank, SessionTypeEnum.P2P,
                send -> "{\"info\":{\"cmd\":\"TEXT\",\"text_ext\":\"LIVE_DICE\",\"datas\":{\"dicePoint\":4}}}"));
        int count = chat.getMessageListPanel().getItems().size();

        MsgAdapter.RowHolder greeting = row(chat, count - 2);
        assertEquals(GreetingHolder.class, greeting.holder.getClass());
        assertEquals("早安玫瑰", ((TextView) greeting.itemView.findViewById(R.id.tv_title)).getText().toString());
        MsgAdapter.RowHolder dice = row(chat, count - 1);
        assertEquals(DiceHolder.class, dice.holder.getClass());
        android.widget.ImageView face = dice.itemView.findViewById(R.id.diceView);
        assertEquals(R.drawable.ic_dice_4, Shadows.shadowOf(face.getDrawable()).getCreatedFromResId());
    }

    /** A quick phrase chosen from the chat's input goes out as a greeting message, shows in the chat and arrives once. */
    @Test
    public void aQuickPhraseIsSentFromTheChat() {
        String carol = signUp("13750000003").realmGet$userid();
        logOut();
        String dan = signUp("13750000004").realmGet$userid();

        P2PMessageActivity chat = openChat(carol);
        chat.findViewById(R.id.tv_useful_language).performClick();
        Intent phrases = Shadows.shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(carol, phrases.getStringExtra("receiver_id"));
        UsefulLanguageActivity language = Robolectric.buildActivity(UsefulLanguageActivity.class, phrases).setup().get();
        RecyclerView list = language.findViewById(R.id.rv_list);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        RecyclerView.ViewHolder first = shown(list, 0);
        String phrase = ((TextView) first.itemView.findViewById(R.id.tv_content)).getText().toString();
        first.itemView.performClick();
        idleUntil(language::isFinishing);

        Shadows.shadowOf(chat).receiveResult(phrases, Shadows.shadowOf(language).getResultCode(), Shadows.shadowOf(language).getResultIntent());
        List<IMMessage> items = chat.getMessageListPanel().getItems();
        assertEquals(phrase, rowText(chat, items.size() - 1));

        // Carol gets the phrase once, with no poke before it (logged in on the main looper: the messages tab of an
        // earlier test is told on the login's thread)
        logOut();
        boolean[] in = {false};
        app.login.LoginHelper.loginByMobilePassword("13750000003", "secret", "").subscribe((r, e) -> in[0] = true);
        idleUntil(() -> in[0]);
        List<IMMessage> arrived = openChat(dan).getMessageListPanel().getItems();
        assertEquals(List.of(phrase), arrived.stream().filter(m -> dan.equals(m.getFromAccount()) && m.getAttachment() instanceof CommonTextMsg)
                .map(m -> ((CommonTextMsg) m.getAttachment()).msg).toList());
    }

    /** Revoking one's message removes it and leaves a notice; past two minutes the IM service refuses (508). */
    @Test
    public void aSentMessageCanBeRevokedWithinTwoMinutes() {
        String dave = signUp("13750000005").realmGet$userid();
        logOut();
        signUp("13750000006");
        P2PMessageActivity chat = openChat(dave);
        send(chat, "撤回我");
        send(chat, "太晚了");
        List<IMMessage> items = chat.getMessageListPanel().getItems();

        row(chat, indexOf(items, "撤回我")).holder.getAdapter().onMessageLongClick(null, items.get(indexOf(items, "撤回我")));
        AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        Shadows.shadowOf(menu).clickOnItem(1); // 撤回
        assertEquals(-1, indexOf(items, "撤回我"));
        assertTrue(indexOf(items, "你撤回了一条消息") >= 0);

        IMMessage late = items.get(indexOf(items, "太晚了"));
        ((IMMessageImpl) late).setTime(System.currentTimeMillis() - 3 * 60_000L);
        NIMClient.getService(MsgService.class).updateIMMessage(late);
        chat.getMessageListPanel().getAdapter().onMessageLongClick(null, late);
        Shadows.shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        assertEquals(chat.getString(R.string.revoke_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(indexOf(items, "太晚了") >= 0);
    }

    /** The IM log files are uploaded to the server (/user/upload/err_log.php). */
    @Test
    public void theImLogsAreUploaded() throws Exception {
        String erin = signUp("13750000007").realmGet$userid();
        File dir = new File(StoragePaths.getRootPath(org.robolectric.RuntimeEnvironment.getApplication()), "nim/log");
        assertTrue(dir.isDirectory() || dir.mkdirs());
        java.nio.file.Files.write(new File(dir, "nim_sdk.log").toPath(), "log".getBytes());

        UploadNimLogService service = Robolectric.buildService(UploadNimLogService.class).create().get();
        service.onHandleIntent(new Intent());
        idleUntil(() -> "日志上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("nim_sdk.log:log"), ChatEndpoints.of(server.state()).logsOf(erin).stream()
                .map(f -> f.name() + ":" + new String(f.bytes())).toList());
    }

    /** A chat opens with the other user's card (city, newest blog's text, a thumbnail per picture or video); a thumbnail opens its own blog. */
    @Test
    public void theChatStartsWithTheOtherUsersCard() {
        String hugo = signUp("13830000001").realmGet$userid();
        server.state().byMobile("13830000001").city = "杭州";
        onTestThread(() -> RemoteApi.publishVideo("我的周末", "http://127.0.0.1:1280/files/a.jpg", "", 0).blockingGet());
        onTestThread(() -> RemoteApi.publishVideo("去爬山", "", "http://127.0.0.1:1280/files/b.mp4", 0).blockingGet());
        logOut();
        signUp("13830000002");
        P2PMessageActivity chat = openChat(hugo);
        idleUntil(() -> !chat.getMessageListPanel().getItems().isEmpty());

        MsgAdapter.RowHolder card = (MsgAdapter.RowHolder) shown(chat.findViewById(R.id.messageListView), 0);
        assertEquals(UserCardItem.class, card.holder.getClass());
        assertEquals("杭州", ((TextView) card.itemView.findViewById(R.id.location_tv)).getText().toString());
        assertEquals("去爬山", ((TextView) card.itemView.findViewById(R.id.blog_tv)).getText().toString());
        RecyclerView pictures = card.itemView.findViewById(R.id.rv_list);
        assertEquals(2, pictures.getAdapter().getItemCount());
        shown(pictures, 1).itemView.performClick();
        Intent[] opened = new Intent[1];
        idleUntil(() -> {
            Intent next = Shadows.shadowOf(chat).getNextStartedActivity();
            if (next != null && BlogDetailActivity.class.getName().equals(next.getComponent().getClassName())) opened[0] = next;
            return opened[0] != null;
        });
        String blog = opened[0].getStringExtra("data");
        assertTrue(blog, blog.contains("\"description\":\"我的周末\""));
    }
}
