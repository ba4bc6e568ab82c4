package cn.quaroto.nim.uikit.business.session.activity;

import static app.Ui.idleUntil;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.mo.chat.R;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import app.BackendTest;
import app.Ui;
import cn.quaroto.nim.uikit.business.ait.selector.AitContactSelectorActivity;
import im.kit.core.ui.business.team.helper.TeamHelper;
import app.core.main.Navigator;
import cn.quaroto.nim.uikit.business.session.fragment.NewTeamMessageFragment;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import io.reactivex.android.plugins.RxAndroidPlugins;
import localserver.ProfileEndpoints;
import localserver.TeamEndpoints;

/** The team room (area 13, T1 + T2), opened through the router's sendgroupmsg link, against the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class TeamRoomTest extends BackendTest {

    @After
    @Override
    public void loggedOut() {
        super.loggedOut();
        RxAndroidPlugins.reset();
    }

    /** Follows mimilive://sendgroupmsg from a screen and opens the room it starts, joined and ready to send. */
    static ActivityController<TeamMessageActivity> openRoom(String roomId) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Navigator.openUri(host, "mimilive://sendgroupmsg?roomid=" + roomId);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(TeamMessageActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<TeamMessageActivity> room = Robolectric.buildActivity(TeamMessageActivity.class, next).setup();
        idleUntil(() -> fragment(room.get()).messageListPanel != null);
        return room;
    }

    static NewTeamMessageFragment fragment(Activity room) {
        return (NewTeamMessageFragment) ((FragmentActivity) room).getSupportFragmentManager().findFragmentById(R.id.message_fragment_container);
    }

    static String text(IMMessage m) {
        return m.getAttachment() instanceof CommonTextMsg ? ((CommonTextMsg) m.getAttachment()).msg : null;
    }

    /** Bob joins room r1; Alice sends a text and a barrage there (the barrage costs her BARRAGE_GOLD); back in, Bob finds
     *  both in the room, mentions Alice through the @-selector, taps her text for her member card, follows her, and
     *  blocks her from the member menu. */
    @Test
    public void twoMembersChatInARoomAndTheMemberCardFollowsAndBlocks() {
        String bob = Ui.register(server, "13840000002").realmGet$userid();
        openRoom("r1").pause().stop().destroy();
        loggedOut();

        String alice = Ui.register(server, "13840000001").realmGet$userid();
        ProfileEndpoints.of(server.state()).setGold(alice, 100);
        ActivityController<TeamMessageActivity> aliceRoom = openRoom("r1");
        TeamMessageActivity room = aliceRoom.get();
        EditText input = room.findViewById(R.id.editTextMessage);
        input.setText("大家好");
        room.findViewById(R.id.buttonSendMessage).performClick();
        idleUntil(() -> fragment(room).messageListPanel.getItems().stream().anyMatch(m -> "大家好".equals(text(m))));
        room.findViewById(R.id.rn_barrage).performClick();
        input.setText("弹幕来了");
        room.findViewById(R.id.buttonSendMessage).performClick();
        idleUntil(() -> fragment(room).messageListPanel.getItems().stream().anyMatch(m -> "弹幕来了".equals(text(m))));
        assertEquals(100 - TeamEndpoints.BARRAGE_GOLD, ProfileEndpoints.of(server.state()).gold(alice));
        aliceRoom.pause().stop().destroy();
        loggedOut();

        Ui.onTestThread(() -> app.login.LoginHelper.loginByMobilePassword("13840000002", "secret", "").blockingGet());
        TeamMessageActivity again = openRoom("r1").get();
        IMMessage hello = fragment(again).messageListPanel.getItems().stream().filter(m -> "大家好".equals(text(m))).findFirst().orElse(null);
        assertNotNull("Alice's text reached Bob", hello);
        assertEquals(alice, hello.getFromAccount());
        assertTrue(fragment(again).messageListPanel.getItems().stream().anyMatch(m -> "弹幕来了".equals(text(m))));

        // the title's @ picks a member who wrote in the room; the pick goes into the input
        again.findViewById(R.id.tv_title_right).performClick();
        Intent ait = Shadows.shadowOf(again).getNextStartedActivityForResult().intent;
        AitContactSelectorActivity selector = Robolectric.buildActivity(AitContactSelectorActivity.class, ait).setup().get();
        Ui.first(selector.getWindow().getDecorView(), android.widget.ListView.class).performItemClick(null, 0, 0);
        Shadows.shadowOf(again).receiveResult(ait, Activity.RESULT_OK, Shadows.shadowOf(selector).getResultIntent());
        assertEquals("@" + TeamHelper.getDisplayNameInTeam("r1", alice) + " ",
                ((EditText) again.findViewById(R.id.editTextMessage)).getText().toString());

        fragment(again).messageListPanel.getAdapter().onMessageClick(hello);
        idleUntil(() -> card(again) != null && card(again).btn_focus != null && card(again).tv_nick.getText().length() > 0);
        PersonalInfoDialog card = card(again);
        card.btn_focus.performClick();
        idleUntil(() -> ProfileEndpoints.of(server.state()).isFollowing(bob, alice));
        card.tv_report.performClick();   // the member menu: report or block
        android.app.AlertDialog sheet = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.getListView().performItemClick(null, 1, 1);   // "拉黑"
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> TeamEndpoints.of(server.state()).isBlocked(bob, alice));
    }

    static PersonalInfoDialog card(FragmentActivity room) {
        return (PersonalInfoDialog) room.getSupportFragmentManager().findFragmentByTag("personal_info");
    }
}
