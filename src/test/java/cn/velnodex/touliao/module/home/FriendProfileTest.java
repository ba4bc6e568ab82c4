package cn.velnodex.touliao.module.home;

import app.BackendTest;
import app.Ui;
import static app.Ui.idleUntil;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mo.chat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.call.GiftApi;
import app.call.UserRepository;
import app.core.main.Navigator;
import cn.velnodex.touliao.dialog.gift.GiftShopDialog;
import localserver.ProfileEndpoints;

/** A user's profile page, opened the way the lists open it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FriendProfileTest extends BackendTest {

    static String signUp(String mobile, String nickname) {
        String id = Ui.register(server, mobile).realmGet$userid();
        server.state().byMobile(mobile).nickname = nickname;
        return id;
    }

    /** A list opens the profile, which shows the user and the gifts received; its gift button opens the shop. */
    @Test
    public void aProfileOpenedFromAListShowsTheUserAndTheirGiftsAndOpensTheGiftShop() {
        String bob = signUp("13710000011", "Bob");
        String alice = signUp("13710000012", "Alice");
        ProfileEndpoints.of(server.state()).setGold(alice, 100);
        server.state().byMobile("13710000012").gender = 2;   // her profile is complete: the shop opens
        server.state().byMobile("13710000011").gender = 1;
        Ui.onTestThread(() -> GiftApi.sendGift(bob, "1", 2, "user").blockingGet());
        Ui.onTestThread(() -> UserRepository.refreshUserInfo(alice).blockingGet());   // the signed-in user's own profile, cached as the app does

        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openUserDetail(list, bob, "recommend", 0, 0, "HomeListFragment");
        Intent opened = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(FriendDetailsActivity.class.getName(), opened.getComponent().getClassName());
        FriendDetailsActivity profile = Robolectric.buildActivity(FriendDetailsActivity.class, opened).setup().get();
        TextView name = profile.findViewById(R.id.tv_name);
        idleUntil(() -> "Bob".contentEquals(name.getText()));
        RecyclerView gifts = profile.findViewById(R.id.pull_recycler_view);
        idleUntil(() -> gifts.getAdapter() != null && gifts.getAdapter().getItemCount() == 1);

        profile.findViewById(R.id.btn_gift).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Fragment shop = profile.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftShopDialog).findFirst().orElse(null);
        assertNotNull(shop);
        TextView balance = shop.getView().findViewById(R.id.tv_balance);
        idleUntil(() -> balance.getText().toString().contains("80"));
    }
}
