package app.live.guard;

import app.BackendTest;
import app.Ui;
import static app.Ui.idleUntil;
import static org.junit.Assert.*;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mo.chat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import cn.velnodex.touliao.module.HomeActivity;
import cn.velnodex.touliao.module.home.FriendDetailsActivity;

/** The guard dialog. */
@RunWith(RobolectricTestRunner.class)
public class GuardTest extends BackendTest {

    static String signUp(String mobile, String nickname) {
        String id = Ui.register(server, mobile).realmGet$userid();
        server.state().byMobile(mobile).nickname = nickname;
        return id;
    }

    static GuardDialogFragment shown(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof GuardDialogFragment && f.getView() != null) return (GuardDialogFragment) f;
        }
        return null;
    }

    /** The guard dialog shows what guarding the user takes, from the guard info and the user's profile. */
    @Test
    public void theGuardDialogShowsTheGuardInfoOfTheUser() {
        String ivy = signUp("13760000031", "Ivy");
        signUp("13760000032", "Jon");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        GuardHelper.openGuardDialog(home, ivy);
        idleUntil(() -> shown(home) != null);
        GuardDialogFragment dialog = shown(home);
        assertEquals("Ivy", ((TextView) dialog.getView().findViewById(R.id.tv_guard_name)).getText().toString());
        TextView content = dialog.getView().findViewById(R.id.tv_guard_content);
        assertEquals("送出爱心即可守护 Ivy", content.getText().toString());   // the HTML and the <tag url> link, not their markup
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        assertEquals(FriendDetailsActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("私聊TA", ((TextView) dialog.getView().findViewById(R.id.tv_guard_button)).getText().toString());
        dialog.getView().findViewById(R.id.tv_guard_finish).performClick();
        idleUntil(() -> shown(home) == null);
    }
}
