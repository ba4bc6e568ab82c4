package cn.velnodex.touliao.module.bottle;

import app.BackendTest;
import app.Ui;
import static app.Ui.drain;
import static app.Ui.idleUntil;
import static app.Ui.sleep;
import static app.Ui.type;
import static org.junit.Assert.*;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mo.chat.R;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import app.call.UserRepository;
import app.core.main.Navigator;
import cn.quaroto.nim.uikit.business.session.activity.P2PMessageActivity;
import cn.velnodex.touliao.module.HomeActivity;
import cn.velnodex.touliao.module.bottle.dialog.BottleAudioDialog;
import localserver.BottleEndpoints;

/** Drift bottles: the bottle home, composing and throwing, the picked-up bottle. */
@RunWith(RobolectricTestRunner.class)
public class BottleTest extends BackendTest {

    @Before
    public void agreed() {
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_START, true);
    }

    @After
    @Override
    public void loggedOut() {
        idle(); // lets ButterKnife's debouncer (a static flag, set again by a posted task) take clicks again
        super.loggedOut();
    }

    @Test
    public void bottleHomeShowsCountsAndPicksUpABottleAnotherUserThrew() {
        String ann = signUp("13700400001");
        Activity compose = openCompose(openBottleHome(ann));
        type(compose, R.id.et_content, "hello from the sea");
        compose.findViewById(R.id.btn_send).performClick();
        idleUntil(compose::isFinishing);

        UserRepository.clearUserData();
        String bob = signUp("13700400002");
        BottleActivity home = openBottleHome(bob);
        idleUntil(() -> "10".contentEquals(home.tvPickup.getText()));
        assertEquals(String.valueOf(BottleEndpoints.THROWS_PER_DAY), home.tvStill.getText().toString());

        home.btnPickup.performClick();
        BottleAudioDialog dialog = idleForDialog(home);
        idleUntil(() -> "9".contentEquals(home.tvPickup.getText()));
        BottleEndpoints.Bottle picked = bottleOf(ann);
        assertEquals(bob, picked.pickedBy);
        assertEquals("hello from the sea", dialog.tvText.getText().toString());
    }

    @Test
    public void composingAndThrowingABottleStoresItOnTheServer() {
        String cai = signUp("13700400003");
        BottleActivity home = openBottleHome(cai);
        Activity compose = openCompose(home);
        compose.findViewById(R.id.btn_send).performClick();
        assertEquals("请添加你要发布的内容~", ShadowToast.getTextOfLatestToast());
        type(compose, R.id.et_content, "a note in a bottle");
        idle();
        compose.findViewById(R.id.btn_send).performClick();
        idleUntil(compose::isFinishing);
        assertEquals("瓶子已经扔进大海啦", ShadowToast.getTextOfLatestToast());
        assertEquals("a note in a bottle", bottleOf(cai).description);

        // the 13 numbers of StillActivity's @OnClick are the R.id values of its 13 click views (res/values/public.xml)
        java.util.Set<Integer> onClick = new java.util.TreeSet<>();
        for (int id : onClickIds()) onClick.add(id);
        assertEquals(new java.util.TreeSet<>(java.util.Arrays.asList(R.id.tv_cancel, R.id.btn_send, R.id.btn_pic,
                R.id.btn_audio, R.id.reload_tv, R.id.ic_record_audio, R.id.iv_play, R.id.save_tv, R.id.iv_record,
                R.id.iv_card_record_audio, R.id.iv_card_play, R.id.card_audio_progress, R.id.iv_close)), onClick);

        StillActivity voice = throwVoiceNote(home);
        assertTrue(voice.isFinishing());
        List<BottleEndpoints.Bottle> mine = bottlesOf(cai);
        assertEquals(2, mine.size());
        BottleEndpoints.Bottle note = mine.get(1);
        assertTrue(note.sound, note.sound.startsWith("http://127.0.0.1:1280/files/"));
        assertNotNull(server.state().file(note.sound.substring(note.sound.lastIndexOf('/') + 1)));
        assertTrue(Long.parseLong(note.soundTime) > 0);
        home.onResume();
        idleUntil(() -> String.valueOf(BottleEndpoints.THROWS_PER_DAY - 2).contentEquals(home.tvStill.getText()));
    }

    @Test
    public void pickedUpBottleDialogPlaysItsVoiceOpensTheSenderAndReplyOpensTheChat() {
        String dan = signUp("13700400004");
        throwVoiceNote(openBottleHome(dan));
        BottleEndpoints.Bottle thrown = bottleOf(dan);

        UserRepository.clearUserData();
        String eve = signUp("13700400005");
        BottleActivity home = openBottleHome(eve);
        idle();
        home.btnPickup.performClick();
        BottleAudioDialog dialog = idleForDialog(home);
        assertEquals(server.state().byUserId(dan).nickname, dialog.tvName.getText().toString());
        assertEquals(View.VISIBLE, dialog.rlAudio.getVisibility());

        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        dialog.ivPlay.performClick();
        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource(thrown.sound), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        idle();
        drain(home);
        dialog.getView().findViewById(R.id.rl_head).performClick();
        Intent sender = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("cn.velnodex.touliao.module.home.FriendDetailsActivity", sender.getComponent().getClassName());
        assertEquals(dan, sender.getStringExtra("friendid"));

        idle();
        dialog.btnReply.performClick();
        idleUntil(() -> next(home) != null);
        Intent chat = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(dan, chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
    }

    // --- through the app ---

    /** Signs up through the registration screen; returns the new userid. */
    static String signUp(String mobile) {
        return Ui.signUp(server, mobile, "secret9");
    }

    /** The bottle home, opened by the app's Navigator from the main screen. */
    static BottleActivity openBottleHome(String userId) {
        HomeActivity main = Robolectric.buildActivity(HomeActivity.class).get();
        drain(main);
        Navigator.openDriftBottle(main);
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(BottleActivity.class.getName(), intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<BottleActivity> opened =
                Robolectric.buildActivity(BottleActivity.class, intent).create();
        // onCreate and onResume both load the counts: wait for both answers, or a late one undoes a pick-up's count
        int[] answers = {0};
        opened.get().tvPickup.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) { answers[0]++; }
        });
        BottleActivity home = opened.start().postCreate(null).resume().visible().get();
        idleUntil(() -> answers[0] == 2);
        return home;
    }

    /** The compose screen, opened by the home's throw button. */
    static StillActivity openCompose(Activity home) {
        idle();
        drain(home);
        home.findViewById(R.id.btn_still).performClick();
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(StillActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(StillActivity.class, intent).setup().get();
    }

    /** Records a voice note (held record button), keeps it and throws it. */
    static StillActivity throwVoiceNote(BottleActivity home) {
        StillActivity compose = openCompose(home);
        compose.findViewById(R.id.btn_audio).performClick();
        assertEquals(View.VISIBLE, compose.llRecord.getVisibility());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // held for a moment (no idling meanwhile: the looper would run the 10 s progress animation, and so the
        // recorder's 10 s limit, to its end)
        touch(compose.iv_record, MotionEvent.ACTION_DOWN);
        sleep(30);
        touch(compose.iv_record, MotionEvent.ACTION_UP);
        assertEquals(View.VISIBLE, compose.saveTv.getVisibility());
        assertEquals("录制完成", compose.tipTv.getText().toString());
        idle();
        compose.saveTv.performClick();
        assertEquals(View.VISIBLE, compose.rlCard.getVisibility());
        idle();
        compose.btnSend.performClick();
        idleUntil(compose::isFinishing);
        return compose;
    }

    static int[] onClickIds() {
        try {
            return StillActivity.class.getMethod("onClick", View.class).getAnnotation(butterknife.OnClick.class).value();
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    static BottleAudioDialog idleForDialog(FragmentActivity activity) {
        BottleAudioDialog[] shown = new BottleAudioDialog[1];
        idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof BottleAudioDialog && f.getView() != null) shown[0] = (BottleAudioDialog) f;
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    static BottleEndpoints.Bottle bottleOf(String userId) {
        List<BottleEndpoints.Bottle> bottles = bottlesOf(userId);
        assertFalse("no bottle of " + userId, bottles.isEmpty());
        return bottles.get(bottles.size() - 1);
    }

    static List<BottleEndpoints.Bottle> bottlesOf(String userId) {
        List<BottleEndpoints.Bottle> out = new ArrayList<>();
        for (BottleEndpoints.Bottle b : BottleEndpoints.sea(server.state()).bottles()) {
            if (b.userId.equals(userId)) out.add(b);
        }
        return out;
    }

    // --- helpers ---

    static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static Class<?> next(Activity activity) {
        Intent next = Shadows.shadowOf(activity).peekNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        try {
            return Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return Void.class;
        }
    }

}
