package app.uri.action;

import app.BackendTest;
import app.Ui;
import static app.Ui.drain;
import static app.Ui.first;
import static app.Ui.firstColumn;
import static app.Ui.idleUntil;
import static org.junit.Assert.*;

import android.content.Intent;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mo.chat.R;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.web.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.call.UserRepository;
import app.kit.base.ui.session.emoji.core.EmojiSpan;
import cn.velnodex.touliao.module.HomeActivity;
import cn.youth.banner.Banner;
import localserver.HomeEndpoints;

/** The mimilive:// router (U0) from a home banner, the tag formatter (U21), and links it does not know. Mobiles 1377000xxxx. */
@RunWith(RobolectricTestRunner.class)
public class UriRouterTest extends BackendTest {

    static int users;

    @Before
    public void signedUp() {
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_START, true);
        signUp(2); // someone for the home list
        signUp(1);
    }

    /** Signs up through the app's login code with this gender; the user stays logged in. */
    static void signUp(int gender) {
        UserRepository.clearUserData();
        String mobile = String.format("137700000%02d", ++users);
        String id = Ui.register(server, mobile).realmGet$userid();
        server.state().byMobile(mobile).gender = gender;
        Ui.onTestThread(() -> UserRepository.refreshUserInfo(id).blockingGet());
    }

    /** U0: a banner's mimilive://webview link, tapped on the home tab, opens its page in the app's web screen. */
    @Test
    public void aHomeBannerLinkOpensItsPage() {
        HomeEndpoints.home(server.state()).publishBanner(10, "image", "", "http://127.0.0.1:1/none.png",
                "mimilive://webview?url=https%3A%2F%2Fapp.example%2Fevent");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil(() -> firstColumn(home.getSupportFragmentManager()) != null);
        RecyclerView list = firstColumn(home.getSupportFragmentManager()).getView().findViewById(R.id.ry_home_list);
        idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return first(list, Banner.class) != null;
        });
        drain(home);

        // the carousel's pages: only the shown one (the banner's item) answers a tap
        ViewGroup pages = first(first(list, Banner.class), ViewPager.class);
        for (int i = 0; i < pages.getChildCount(); i++) pages.getChildAt(i).performClick();

        Intent page = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://app.example/event", page.getStringExtra(WebActivity.EXTRA_URL));
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
    }

    /** U21: tagged rich text shows the tag's text as a link to its mimilive:// action, and emoticon tags as pictures. */
    @Test
    public void taggedTextLinksToItsActionAndShowsEmoticons() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        drain(home);
        SpannableString text = ClickableTagFormatter.buildSpannable(home,
                "抢到了红包，谢谢<tag url=\"mimilive://userinfo?userid=4321\">@Bella</tag>[微笑]", true);

        assertEquals("抢到了红包，谢谢@Bella[微笑]", text.toString());
        ClickableTagFormatter.ClickableTag[] links = text.getSpans(0, text.length(), ClickableTagFormatter.ClickableTag.class);
        assertEquals(1, links.length);
        assertEquals("@Bella", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        EmojiSpan[] faces = text.getSpans(0, text.length(), EmojiSpan.class);
        assertEquals(1, faces.length);
        assertEquals("[微笑]", text.subSequence(text.getSpanStart(faces[0]), text.getSpanEnd(faces[0])).toString());

        TextView view = new TextView(home);
        view.setText(text);
        links[0].onClick(view);
        Intent profile = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("cn.velnodex.touliao.module.home.FriendDetailsActivity", profile.getComponent().getClassName());
        assertEquals("4321", profile.getStringExtra("friendid"));
    }

    /** A link of another scheme is not the router's; a mimilive:// link it does not know is taken and does nothing. */
    @Test
    public void linksItDoesNotKnowDoNothing() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        drain(home);

        assertFalse(UriRouter.handleUri(home, "https://app.example/event"));
        assertFalse(UriRouter.handleUri(home, ""));
        assertTrue(UriRouter.handleUri(home, "mimilive://nosuchaction?userid=1"));
        assertTrue(UriRouter.handleUri(home, "mimilive:%%broken"));
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }
}
