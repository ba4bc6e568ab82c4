package cn.velnodex.touliao.module.blogs;

import app.BackendTest;
import app.Ui;
import static app.Ui.idleUntil;
import static org.junit.Assert.*;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.mo.chat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.List;

import app.blog.ui.BlogInfoAdapter;
import app.blog.ui.BlogUnreadManager;
import app.call.RemoteApi;
import app.call.UserRepository;
import app.model.AccountInfo;
import cn.velnodex.touliao.module.HomeActivity;
import cn.velnodex.touliao.nim.NimManager;
import localserver.BlogEndpoints;

/** The blogs tab (B1: its tip and badge) and its blog list (B2), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BlogTest extends BackendTest {

    /** Signs up through the app's login code with this profile; the user stays logged in. */
    static String signUp(String mobile, String nickname, int gender) {
        UserRepository.clearUserData();
        AccountInfo a = Ui.register(server, mobile);
        server.state().byMobile(mobile).gender = gender;
        server.state().byMobile(mobile).nickname = nickname;
        Ui.onTestThread(() -> UserRepository.refreshUserInfo(a.realmGet$userid()).blockingGet());
        return a.realmGet$userid();
    }

    /** The first blog list page whose view is up. */
    static BlogListFragment firstPage(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof BlogListFragment && f.getView() != null && ((BlogListFragment) f).isVisibleToUser())
                return (BlogListFragment) f;
            BlogListFragment inner = firstPage(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    static int positionOf(List<DynamicModel> blogs, String text) {
        for (int i = 0; i < blogs.size(); i++) if (text.equals(blogs.get(i).realmGet$description())) return i;
        return -1;
    }

    @Test
    public void aBlogPublishedByOneUserIsInAnothersFeedOnTheBlogsTabWhereTheyLikeItAndTheirCommentShows() {
        String ann = signUp("13700800001", "Ann", 2);
        Ui.onTestThread(() -> RemoteApi.publishVideo("Hello from Ann", "", "", 0).blockingGet());
        String ben = signUp("13700800002", "Ben", 1);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_tab_blogs).performClick();
        idleUntil(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BlogFragment));
        BlogFragment tab = (BlogFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BlogFragment).findFirst().get();
        // the columns come from the init config (blogtab)
        idleUntil(() -> tab.viewPager.getAdapter() != null && tab.viewPager.getAdapter().getCount() == 3);
        assertEquals("热门", tab.viewPager.getAdapter().getPageTitle(0).toString());

        idleUntil(() -> firstPage(tab.getChildFragmentManager()) != null);
        BlogListFragment page = firstPage(tab.getChildFragmentManager());
        BlogInfoAdapter adapter = (BlogInfoAdapter) page.rv_list.getAdapter();
        idleUntil(() -> positionOf(adapter.getData(), "Hello from Ann") >= 0);
        int pos = positionOf(adapter.getData(), "Hello from Ann");
        DynamicModel blog = adapter.getData().get(pos);
        assertEquals(ann, blog.realmGet$userid());
        assertEquals("Ann", blog.realmGet$nickname());
        assertEquals(0, blog.realmGet$praised());

        // the row shows the blog; its like button likes it on the server
        RecyclerView list = page.rv_list;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(pos);
        assertNotNull(row);
        assertEquals("Hello from Ann", ((TextView) row.itemView.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tv_chat).getVisibility()); // not one's own blog
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tv_delete).getVisibility());
        row.itemView.findViewById(R.id.tv_praise).performClick();
        idleUntil(() -> adapter.getData().get(pos).realmGet$praised() == 1);
        assertEquals(1, adapter.getData().get(pos).realmGet$praises());
        BlogEndpoints.Blog stored = BlogEndpoints.blogs(server.state()).blogs().stream()
                .filter(b -> b.description.equals("Hello from Ann")).findFirst().get();
        assertTrue(stored.likedBy.contains(ben));

        // Ben comments (the request CommentPresenter sends; BlogScreensTest comments through the blog screen) while Ann's
        // IM is online (her phone): her blogs tab shows the tip, counting the like too
        NimManager.login(ann, server.state().byUserId(ann).imToken).blockingGet();
        Ui.onTestThread(() -> RemoteApi.replyComment(stored.id, null, "Nice one").blockingGet());
        idleUntil(() -> tab.ll_news_tips.getVisibility() == View.VISIBLE);
        assertEquals("Ben评论了你的动态", tab.tv_tips.getText().toString());
        assertEquals("2", tab.tv_top_unread.getText().toString());
        // after a refresh the row shows the comment under the blog
        page.onRefresh();
        idleUntil(() -> !page.refreshLayout.isRefreshing());
        int again = positionOf(adapter.getData(), "Hello from Ann");
        assertEquals("1", adapter.getData().get(again).realmGet$comments());
        assertEquals("Nice one", ((com.dalretec.modellib.data.model.dynamic.BlogCommentInfo) adapter.getData().get(again).realmGet$blog_comment().get(0)).realmGet$content());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        android.widget.LinearLayout comments = list.findViewHolderForAdapterPosition(again).itemView.findViewById(R.id.ll_comment);
        assertEquals(1, comments.getChildCount());
        assertEquals("Ben：Nice one", ((TextView) comments.getChildAt(0)).getText().toString());

        // Ben follows Ann; her new blog shows the count on the follow column of Ben's blogs tab (his phone's IM online)
        Ui.onTestThread(() -> UserRepository.getUserProfile(ann).blockingGet());
        Ui.logIn("13700800001");
        NimManager.login(ben, server.state().byUserId(ben).imToken).blockingGet();
        Ui.onTestThread(() -> RemoteApi.publishVideo("More from Ann", "", "", 0).blockingGet());
        TextView followBadge = tab.tabLayout.getMsgView(2);
        idleUntil(() -> followBadge.getVisibility() == View.VISIBLE);
        assertEquals("1", followBadge.getText().toString());
        // the follow column lists the blogs of the users Ben follows, newest first
        Ui.logIn("13700800002");
        tab.viewPager.setCurrentItem(2);
        idleUntil(() -> firstPage(tab.getChildFragmentManager()) != page);
        BlogInfoAdapter follows = (BlogInfoAdapter) firstPage(tab.getChildFragmentManager()).rv_list.getAdapter();
        idleUntil(() -> follows.getData().size() == 2);
        assertEquals("More from Ann", follows.getData().get(0).realmGet$description());

        // back on the first column, another blog of Ann's counts again; then the main screen goes (as at a logout):
        // the next account's blogs tab gets neither the tip nor the count
        tab.viewPager.setCurrentItem(0);
        Ui.logIn("13700800001");
        NimManager.login(ben, server.state().byUserId(ben).imToken).blockingGet();
        Ui.onTestThread(() -> RemoteApi.publishVideo("Last from Ann", "", "", 0).blockingGet());
        idleUntil(() -> BlogUnreadManager.getInstance().getFocusUnread() == 1);
        home.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        assertNull(BlogUnreadManager.getInstance().getNews());
        assertEquals(0, BlogUnreadManager.getInstance().getFocusUnread());
    }
}
