package cn.velnodex.touliao.module;

import static app.Ui.first;
import static app.Ui.idleUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.data.model.MsgUserInfo;
import com.mo.chat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.BackendTest;
import app.Ui;
import app.call.UserRepository;
import app.gift.dialog.SendGiftDialog;
import localserver.ProfileEndpoints;

/** The gift shop screen, opened for a receiver. Mobiles 1381xxxxxxx. */
@RunWith(RobolectricTestRunner.class)
public class GiftShopScreenTest extends BackendTest {

    /** The shop shows the wallet and the catalogue; a gift picked and sent costs its price and reaches the receiver. */
    @Test
    public void aGiftPickedInTheShopIsSentToTheReceiver() {
        String bob = Ui.register(server, "13810000011").realmGet$userid();
        String alice = Ui.register(server, "13810000012").realmGet$userid();
        ProfileEndpoints.of(server.state()).setGold(alice, 100);
        Ui.onTestThread(() -> UserRepository.refreshUserInfo(alice).blockingGet());   // the signed-in user, as the start loads it
        MsgUserInfo receiver = new MsgUserInfo();
        receiver.userid = bob;
        receiver.nickname = "Bob";

        Intent opened = new Intent(RuntimeEnvironment.getApplication(), GiftShopActivity.class)   // no first-commit class opens the screen
                .putExtra(GiftShopActivity.CHOSE_USER_KEY, receiver);
        GiftShopActivity shop = Robolectric.buildActivity(GiftShopActivity.class, opened).setup().get();
        idleUntil(() -> "余额：100金币".equals(shop.tv_balance.getText().toString()) && shop.pager.getAdapter().getCount() == 2);
        assertEquals("热门", shop.tl_tab.getTitleView(0).getText().toString());

        RecyclerView gifts = first(shop.pager, RecyclerView.class);
        gifts.measure(0, 0);
        gifts.layout(0, 0, 1080, 800);
        gifts.getChildAt(1).performClick();                       // 棒棒糖, 20 gold
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        SendGiftDialog send = null;
        for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
            if (f instanceof SendGiftDialog) send = (SendGiftDialog) f;
        }
        assertEquals("棒棒糖", ((TextView) send.getView().findViewById(R.id.gift_name)).getText().toString());
        send.getView().findViewById(R.id.btn_send_gift).performClick();
        idleUntil(() -> ProfileEndpoints.of(server.state()).received(bob, "2") == 1);
        assertEquals(80, ProfileEndpoints.of(server.state()).gold(alice));
    }
}
