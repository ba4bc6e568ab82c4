package app.live.guard;

import app.BackendTest;
import app.Ui;
import static app.Ui.idleUntil;
import static org.junit.Assert.*;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mo.chat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.velnodex.touliao.module.HomeActivity;

/** The guard dialog (area 14, LV1). */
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

    /** LV1: the guard dialog shows what guarding the user takes, from the guard info and the user's profile. */
    @Test
    public void theGuardDialogShowsTheGuardInfoOfTheUser() {
        String ivy = signUp("13760000031", "Ivy");
        signUp("13760000032", "Jon");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        GuardHelper.openGuardDialog(home, ivy);
        idleUntil(() -> shown(home) != null);
        GuardDialogFragment dialog = shown(home);
        assertEquals("Ivy", ((TextView) dialog.getView().findViewById(R.id.tv_guard_name)).getText().toString());
        assertTrue(((TextView) dialog.getView().findViewById(R.id.tv_guard_content)).getText().toString().contains("守护 Ivy"));
        assertEquals("私聊TA", ((TextView) dialog.getView().findViewById(R.id.tv_guard_button)).getText().toString());
        dialog.getView().findViewById(R.id.tv_guard_finish).performClick();
        idleUntil(() -> shown(home) == null);
    }
}
