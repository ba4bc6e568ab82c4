package cn.velnodex.touliao.module.blogs;

import static app.Ui.drain;
import static app.Ui.idleUntil;
import static app.Ui.onTestThread;
import static cn.velnodex.touliao.module.blogs.BlogTest.firstPage;
import static cn.velnodex.touliao.module.blogs.BlogTest.positionOf;
import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.mo.chat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;

import app.BackendTest;
import app.blog.ui.BlogCommentAdapter;
import app.blog.ui.BlogInfoAdapter;
import app.call.RemoteApi;
import app.call.UserRepository;
import app.core.main.Navigator;
import app.emoji.TextHelper;
import app.login.LoginHelper;
import cn.velnodex.touliao.module.HomeActivity;
import localserver.BlogEndpoints;

/** A blog's screen (B3), my blogs (B4), a user's blogs (B5) and the notices (B7), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BlogScreensTest extends BackendTest {

    static void logIn(String mobile, String userId) {
        onTestThread(() -> {
            LoginHelper.loginByMobilePassword(mobile, "secret", "").blockingGet();
            return UserRepository.refreshUserInfo(userId).blockingGet();
        });
    }

    static BlogEndpoints.Blog stored(String text) {
        return BlogEndpoints.blogs(server.state()).blogs().stream()
                .filter(b -> b.description.equals(text)).findFirst().get();
    }

    static void settle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        settle();
    }

    /** The main screen on its blogs tab, with its first list page up. */
    static HomeActivity blogsTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_tab_blogs).performClick();
        idleUntil(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BlogFragment));
        return home;
    }

    static BlogFragment tabOf(HomeActivity home) {
        return (BlogFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BlogFragment).findFirst().get();
    }

    /** Taps the list row of the blog with this text: the app loads its detail and opens the blog's screen. */
    static BlogDetailActivity openFromList(FragmentActivity host, RecyclerView list, String text) {
        BlogInfoAdapter adapter = (BlogInfoAdapter) list.getAdapter();
        idleUntil(() -> positionOf(adapter.getData(), text) >= 0);
        layOut(list);
        drain(host);
        list.findViewHolderForAdapterPosition(positionOf(adapter.getData(), text)).itemView.performClick();
        idleUntil(() -> Shadows.shadowOf(host).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(BlogDetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BlogDetailActivity.class, intent).setup().get();
    }

    @Test
    public void aBlogOpenedFromTheListTakesACommentWithAnEmoticonAndALike() {
        BlogTest.signUp("13720000001", "Ann", 2);
        onTestThread(() -> RemoteApi.publishVideo("B3 blog", "", "", 0).blockingGet());
        String ben = BlogTest.signUp("13720000002", "Ben", 1);

        HomeActivity home = blogsTab();
        idleUntil(() -> firstPage(tabOf(home).getChildFragmentManager()) != null);
        BlogDetailActivity detail = openFromList(home, firstPage(tabOf(home).getChildFragmentManager()).rv_list, "B3 blog");
        assertEquals("B3 blog", detail.tv_desc.getText().toString());
        assertEquals("Ann", detail.tv_nick.getText().toString());
        assertEquals(View.VISIBLE, detail.tv_chat.getVisibility()); // not Ben's own blog
        assertEquals(View.GONE, detail.tv_delete.getVisibility());

        // the emoji button shows the picker; a key puts its tag into the input, shown as its emoji
        EditText input = detail.findViewById(R.id.et_input);
        input.setText("Great ");
        input.setSelection(input.length());
        detail.findViewById(R.id.btn_emoji).performClick();
        settle();
        View picker = detail.findViewById(R.id.emoticon_picker_view);
        assertEquals(View.VISIBLE, picker.getVisibility());
        ArrayList<View> keys = new ArrayList<>();
        picker.findViewsWithText(keys, "[微笑]", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        keys.get(0).performClick();
        assertEquals("Great [微笑]", input.getText().toString());
        assertEquals(1, input.getText().getSpans(0, input.length(), TextHelper.EmojiSpan.class).length);

        // sending it: the server keeps it, the screen reloads the comments and shows it
        detail.findViewById(R.id.btn_comment).performClick();
        BlogCommentAdapter comments = (BlogCommentAdapter) detail.rv_comment.getAdapter();
        idleUntil(() -> comments.getData().size() == 1);
        assertEquals("Great [微笑]", comments.getData().get(0).realmGet$content());
        assertEquals("Great [微笑]", stored("B3 blog").comments.get(0).content);
        assertEquals("", input.getText().toString());
        assertEquals("1", detail.tv_comment.getText().toString());
        layOut(detail.rv_comment);
        TextView shown = detail.rv_comment.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content);
        assertEquals(1, ((Spanned) shown.getText()).getSpans(0, shown.length(), TextHelper.EmojiSpan.class).length);

        // tapping the comment replies to it: the reply is stored and shown as a reply to that comment
        detail.rv_comment.findViewHolderForAdapterPosition(0).itemView.performClick();
        input.setText("Thanks");
        detail.findViewById(R.id.btn_comment).performClick();
        idleUntil(() -> comments.getData().size() == 2);
        assertEquals(stored("B3 blog").comments.get(0).id, stored("B3 blog").comments.get(1).replyTo);
        layOut(detail.rv_comment);
        assertEquals("回复@Ben:", ((TextView) detail.rv_comment.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_reply_title)).getText().toString());

        // the like button likes it once
        detail.tv_praise.performClick();
        idleUntil(() -> "1".equals(detail.tv_praise.getText().toString()));
        assertTrue(stored("B3 blog").likedBy.contains(ben));
    }

    @Test
    public void myBlogsListOnlyMyOwnBlogs() {
        BlogTest.signUp("13720000003", "Carl", 1);
        onTestThread(() -> RemoteApi.publishVideo("B4 Carl's blog", "", "", 0).blockingGet());
        BlogTest.signUp("13720000004", "Dora", 2);
        onTestThread(() -> RemoteApi.publishVideo("B4 Dora's blog", "", "", 0).blockingGet());

        HomeActivity home = blogsTab();
        BlogMineActivity mine = openMine(home);
        BlogInfoAdapter adapter = (BlogInfoAdapter) firstPage(mine.getSupportFragmentManager()).rv_list.getAdapter();
        idleUntil(() -> positionOf(adapter.getData(), "B4 Dora's blog") >= 0);
        assertEquals(-1, positionOf(adapter.getData(), "B4 Carl's blog"));
        for (DynamicModel blog : adapter.getData()) assertEquals("Dora", blog.realmGet$nickname());
    }

    /** The blogs tab's "my blogs" button opens my blogs, with its list page up. */
    static BlogMineActivity openMine(HomeActivity home) {
        drain(home);
        settle();
        tabOf(home).btn_mine.performClick();
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(BlogMineActivity.class.getName(), intent.getComponent().getClassName());
        BlogMineActivity mine = Robolectric.buildActivity(BlogMineActivity.class, intent).setup().get();
        idleUntil(() -> firstPage(mine.getSupportFragmentManager()) != null);
        return mine;
    }

    @Test
    public void aUsersBlogsListTheirsNewestFirstAndOpenOne() {
        String gus = BlogTest.signUp("13720000005", "Gus", 1);
        onTestThread(() -> RemoteApi.publishVideo("B5 first", "", "", 0).blockingGet());
        onTestThread(() -> RemoteApi.publishVideo("B5 second", "", "", 0).blockingGet());
        BlogTest.signUp("13720000006", "Hana", 2);
        onTestThread(() -> RemoteApi.publishVideo("B5 Hana's", "", "", 0).blockingGet());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        drain(home);
        Navigator.openFriendBlogs(home, gus);
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        FriendBlogActivity blogs = Robolectric.buildActivity(FriendBlogActivity.class, intent).setup().get();
        BlogInfoAdapter adapter = (BlogInfoAdapter) blogs.rl_friend_blog.getAdapter();
        idleUntil(() -> adapter.getData().size() == 2);
        assertEquals("B5 second", adapter.getData().get(0).realmGet$description());
        assertEquals("B5 first", adapter.getData().get(1).realmGet$description());

        settle();
        BlogDetailActivity detail = openFromList(blogs, blogs.rl_friend_blog, "B5 first");
        assertEquals("Gus", detail.tv_nick.getText().toString());
    }

    @Test
    public void theNoticesListCommentsAndLikesOnMyBlogAndOpenIt() {
        String eve = BlogTest.signUp("13720000007", "Eve", 2);
        onTestThread(() -> RemoteApi.publishVideo("B7 Eve's blog", "", "", 0).blockingGet());
        BlogTest.signUp("13720000008", "Finn", 1);
        String blogId = stored("B7 Eve's blog").id;
        onTestThread(() -> RemoteApi.replyComment(blogId, null, "Lovely").blockingGet());
        onTestThread(() -> RemoteApi.likeDynamic(blogId).blockingGet());
        logIn("13720000007", eve);

        HomeActivity home = blogsTab();
        BlogMineActivity mine = openMine(home);
        drain(mine);
        settle(); // apart from the last tap
        mine.findViewById(R.id.iv_title_right).performClick();
        Intent intent = Shadows.shadowOf(mine).getNextStartedActivity();
        assertEquals(BlogNewsActivity.class.getName(), intent.getComponent().getClassName());
        BlogNewsActivity news = Robolectric.buildActivity(BlogNewsActivity.class, intent).setup().get();
        idleUntil(() -> news.adapter.getData().size() == 2);
        assertEquals("Finn", news.adapter.getData().get(0).nickname);
        assertTrue(news.adapter.getData().stream().anyMatch(n -> "Lovely".equals(n.message)));
        assertTrue(news.adapter.getData().stream().anyMatch(n -> "赞了你的动态".equals(n.message)));

        // a notice opens its blog
        layOut(news.rv_list);
        drain(news);
        news.rv_list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> Shadows.shadowOf(news).peekNextStartedActivity() != null);
        Intent open = Shadows.shadowOf(news).getNextStartedActivity();
        assertEquals(BlogDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("B7 Eve's blog", app.util3.GsonUtils.parseObject(open.getStringExtra("data"), DynamicModel.class).realmGet$description());
    }
}
