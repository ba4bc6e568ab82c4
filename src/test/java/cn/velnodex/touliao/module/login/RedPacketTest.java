package cn.velnodex.touliao.module.login;

import app.BackendTest;
import app.Ui;
import static app.Ui.idleUntil;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mo.chat.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.core.main.Navigator;
import cn.quaroto.nim.uikit.business.session.activity.SendRedPacketActivity;
import cn.quaroto.nim.uikit.business.session.activity.SendRedPacketDialog;
import com.dalretec.modellib.data.model.RedPacketInfo;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.RedPacketMsg;
import localserver.ProfileEndpoints;
import localserver.TeamEndpoints;

/** Red packets of the team rooms: sending, grabbing and the details, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest extends BackendTest {

    static String signUp(String mobile) {
        return Ui.register(server, mobile).realmGet$userid();
    }

    static List<IMMessage> teamMessages(String teamId) {
        List<IMMessage> out = new ArrayList<>();
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(MessageBuilder.createEmptyMessage(teamId, SessionTypeEnum.Team, 0), QueryDirectionEnum.QUERY_OLD, 50, true)
                .setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (result != null) out.addAll(result);
                    }
                });
        return out;
    }

    /** Alice sends 100 gold in 2 packets to room 5 from the send screen (the coins leave her wallet and
     *  the packet message goes into the room); Bob grabs from the red packet dialog (his share reaches his wallet);
     *  the details screen shows Alice's packet with Bob's share and its time. */
    @Test
    public void aPacketSentToTheRoomIsGrabbedAndItsDetailsShowTheShare() {
        String alice = signUp("13780000001");
        ProfileEndpoints wallet = ProfileEndpoints.of(server.state());
        wallet.setGold(alice, 150);
        Activity send = Robolectric.buildActivity(SendRedPacketActivity.class,
                new Intent().putExtra(SendRedPacketActivity.ROOM_ID, "5")).setup().get();
        app.Ui.type(send, R.id.et_gold, "100");
        app.Ui.type(send, R.id.et_num, "2");
        app.Ui.type(send, R.id.et_remark, "大吉大利");
        send.findViewById(R.id.btn_send).performClick();
        idleUntil(send::isFinishing);
        assertEquals(50, wallet.gold(alice));
        RedPacketMsg sent = null;
        for (IMMessage m : teamMessages("5")) {
            if (m.getAttachment() instanceof RedPacketMsg) sent = (RedPacketMsg) m.getAttachment();
        }
        assertNotNull("the packet is in the room", sent);
        assertEquals("大吉大利", sent.description);

        loggedOut();
        String bob = signUp("13780000002");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RedPacketDialog dialog = new RedPacketDialog().setOpened(false).setRedPacket(sent.toRedpacket());
        dialog.showDialog(host.getSupportFragmentManager(), null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        dialog.btnOpen.performClick();
        idleUntil(() -> dialog.layoutOpened.getVisibility() == View.VISIBLE);
        int share = Integer.parseInt(dialog.tvOpened.getText().toString());
        assertTrue(share >= 1 && share <= 99);
        assertEquals(share, wallet.gold(bob));
        assertEquals(List.of(share), TeamEndpoints.of(server.state()).shares(sent.redpacketId));

        Navigator.openPacketDetails(host, sent.redpacketId);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        RedPacketDetailActivity details = Robolectric.buildActivity(RedPacketDetailActivity.class, next).setup().get();
        idleUntil(() -> details.rv_list.getAdapter().getItemCount() == 2);  // the head and Bob's share
        RecyclerView list = details.rv_list;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RedPacketDetailHeadView head = app.Ui.first(list, RedPacketDetailHeadView.class);
        assertEquals("大吉大利", head.tv_remark.getText().toString());
        View row = list.getChildAt(1);
        assertEquals(String.valueOf(share), ((TextView) row.findViewById(R.id.tv_coin_num)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_time)).getText().toString().matches("\\d\\d-\\d\\d \\d\\d:\\d\\d"));
    }

    /** The dialog version: a packet larger than the wallet is refused and nothing is taken; one it covers
     *  comes back to the room through the dialog's result. */
    @Test
    public void theSendDialogRefusesAPacketLargerThanTheWalletAndReturnsOneItCovers() {
        String carol = signUp("13780000003");
        ProfileEndpoints wallet = ProfileEndpoints.of(server.state());
        wallet.setGold(carol, 30);
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Intent> results = new ArrayList<>();
        SendRedPacketDialog.show(room, "6", null, null, null, (code, data) -> results.add(data));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        SendRedPacketDialog dialog = (SendRedPacketDialog) room.getSupportFragmentManager().getFragments().get(0);
        dialog.et_gold.setText("40");
        dialog.et_num.setText("2");
        dialog.btn_send.performClick();
        idleUntil(() -> "金币余额不足".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(30, wallet.gold(carol));
        assertTrue(results.isEmpty());

        dialog.et_gold.setText("20");
        dialog.btn_send.performClick();
        idleUntil(() -> !results.isEmpty());
        assertEquals(10, wallet.gold(carol));
        RedPacketInfo info = (RedPacketInfo) results.get(0).getSerializableExtra("data");
        assertEquals("20", info.redpacket.money);
    }
}
