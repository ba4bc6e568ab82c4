package cn.velnodex.touliao.module.mine;

import static app.Ui.drain;
import static app.Ui.first;
import static app.Ui.idleUntil;
import static app.Ui.mineTab;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mo.chat.R;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.BackendTest;
import app.Ui;
import app.call.UserRepository;
import cn.luck.picture.lib.entity.LocalMedia;
import cn.velnodex.touliao.module.HomeActivity;
import cn.velnodex.touliao.module.home.FriendDetailsActivity;
import cn.velnodex.touliao.module.home.FriendInfoView;

/** The photo album, reached from the mine tab through the user's own profile. Mobiles 1381xxxxxxx. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest extends BackendTest {

    static Intent next(Activity from, Class<?> expected) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    /** The profile's "+" opens the album; a picked photo is uploaded and saved, deleting it saves the album without it. */
    @Test
    public void aPickedPhotoIsSavedInTheAlbumAndCanBeDeleted() throws Exception {
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_START, true);
        Ui.signUp(server, "13810000001", "secret");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb_tab_mine).performClick();
        idleUntil(() -> mineTab(home) != null && UserRepository.getCachedUserInfo() != null);
        drain(home);
        mineTab(home).getView().findViewById(R.id.bar_base_info).performClick();

        ActivityController<FriendDetailsActivity> profile =
                Robolectric.buildActivity(FriendDetailsActivity.class, next(home, FriendDetailsActivity.class)).setup();
        idleUntil(() -> first(profile.get().getWindow().getDecorView(), FriendInfoView.class) != null);
        FriendInfoView info = first(profile.get().getWindow().getDecorView(), FriendInfoView.class);
        idleUntil(() -> info.rv_photo.getAdapter() != null);
        assertEquals("0张", info.tv_num_photo.getText().toString());
        layout(info.rv_photo);
        info.rv_photo.getChildAt(0).performClick();               // the "+" of one's own album

        ManagePhotoActivity album = Robolectric.buildActivity(ManagePhotoActivity.class,
                next(profile.get(), ManagePhotoActivity.class)).setup().get();
        album.findViewById(R.id.iv_title_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_dialog_album).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File photo = File.createTempFile("album", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        ArrayList<LocalMedia> media = new ArrayList<>();
        media.add(picked);
        // the gallery (PictureSelector's own screen, a stand-in here) hands back the picked photo
        album.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("extra_result_media", media));
        idleUntil(() -> album.rv_manage_list.getAdapter().getItemCount() == 1);
        assertEquals(1, album.photoList.size());

        layout(album.rv_manage_list);
        drain(album);
        album.rv_manage_list.getChildAt(0).findViewById(R.id.iv_manage_photo).performClick();
        Intent open = next(album, DeletePhotosActivity.class);
        DeletePhotosActivity delete = Robolectric.buildActivity(DeletePhotosActivity.class, open).setup().get();
        delete.findViewById(R.id.tv_title_right).performClick();
        idleUntil(delete::isFinishing);
        Shadows.shadowOf(album).receiveResult(open, Shadows.shadowOf(delete).getResultCode(), Shadows.shadowOf(delete).getResultIntent());
        assertEquals(0, album.rv_manage_list.getAdapter().getItemCount());

        // a second photo stays, and the title bar's "+" adds a third after it (not over the photo tapped before)
        album.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("extra_result_media", media));
        idleUntil(() -> album.rv_manage_list.getAdapter().getItemCount() == 1);
        layout(album.rv_manage_list);
        album.rv_manage_list.getChildAt(0).findViewById(R.id.iv_manage_photo).performClick(); // viewed, then left
        next(album, DeletePhotosActivity.class);
        album.findViewById(R.id.iv_title_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_dialog_album).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        album.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("extra_result_media", media));
        idleUntil(() -> album.rv_manage_list.getAdapter().getItemCount() == 2);
        // back on the profile, the album is loaded again
        album.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        profile.pause().resume();
        idleUntil(() -> "2张".equals(((TextView) info.tv_num_photo).getText().toString()));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
