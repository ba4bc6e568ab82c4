package cn.velnodex.touliao.module.mine;

import static app.Ui.drain;
import static app.Ui.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.mo.chat.R;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.BackendTest;
import app.Ui;
import cn.velnodex.touliao.module.other.EditMainActivity;
import app.call.UserRepository;
import cn.luck.picture.lib.entity.LocalMedia;
import cn.velnodex.touliao.module.HomeActivity;
import cn.velnodex.touliao.module.NameAuthActivity;
import cn.velnodex.touliao.module.mine.recordvideo.VideoRecordActivity;
import localserver.MineEndpoints;

/** The video verification, from the mine menu. Mobiles 1382xxxxxxx. */
@RunWith(RobolectricTestRunner.class)
public class VideoVerifyTest extends BackendTest {

    /** A picked avatar and a clip recorded in VideoRecordActivity are uploaded; the verification is then under review. */
    @Test
    public void recordedClipIsSubmittedForReview() throws Exception {
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_START, true);
        String me = Ui.signUp(server, "13820000001", "secret");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = MineSettingsTest.openFromMineMenu("视频认证");
        NameAuthActivity auth = MineSettingsTest.next(home, NameAuthActivity.class);

        // the gallery (PictureSelector's own screen, a stand-in here) hands back the avatar
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        ArrayList<LocalMedia> media = new ArrayList<>();
        media.add(picked);
        auth.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("extra_result_media", media));

        auth.findViewById(R.id.name_video).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent record = Shadows.shadowOf(auth).getNextStartedActivityForResult().intent;
        VideoRecordActivity recorder = record(record);
        String clip = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.SELECT_PIC, "");
        assertTrue(new File(clip).exists());

        // the camera stand-in records an empty file; the decoder's first frame is the test's
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(clip), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        auth.onActivityResult(100, Shadows.shadowOf(recorder).getResultCode(), null);  // the recorder is done
        assertNotNull(((ImageView) auth.findViewById(R.id.name_video_one)).getDrawable());

        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();  // butterknife's click guard
        auth.findViewById(R.id.btn_commit).performClick();
        idleUntil(auth::isFinishing);
        assertEquals(2, MineEndpoints.of(server.state()).videoVerified(me));
        assertEquals(2, UserRepository.getCachedUserInfo().realmGet$videoVerified());
        assertFalse(UserRepository.getCachedUserInfo().realmGet$avatar().isEmpty());
        assertFalse(new File(clip).exists());
    }

    /** Recorded from the profile editor (not for NameAuthActivity), the clip goes for review at once. */
    @Test
    public void clipRecordedFromTheProfileEditorIsUploadedAtOnce() throws Exception {
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_START, true);
        String me = Ui.signUp(server, "13820000002", "secret");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MineFragment mine = MineTest.openMineTab(home);
        drain(home);
        mine.getView().findViewById(R.id.edit_data).performClick();
        EditMainActivity edit = MineSettingsTest.next(home, EditMainActivity.class);
        edit.findViewById(R.id.xxsp_line).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        record(Shadows.shadowOf(edit).getNextStartedActivity());
        idleUntil(() -> MineEndpoints.of(server.state()).videoVerified(me) == 2);
        idleUntil(() -> UserRepository.getCachedUserInfo().realmGet$videoVerified() == 2);
    }

    /** Records the shortest clip (3 s) in the recorder opened with this intent; the recorder closes. */
    static VideoRecordActivity record(Intent intent) {
        VideoRecordActivity recorder = Robolectric.buildActivity(VideoRecordActivity.class, intent).setup().get();
        recorder.findViewById(R.id.mCapture).performClick();
        idleUntil(() -> recorder.elapsedTime > 3000);
        recorder.findViewById(R.id.mCapture).performClick();
        idleUntil(recorder::isFinishing);
        return recorder;
    }
}
