package cn.velnodex.touliao.module.mine;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.mo.chat.R;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.BackendTest;
import app.Ui;
import cn.velnodex.touliao.module.HomeActivity;

/** The beauty preview, opened from the mine menu after signing up. Mobiles 1385xxxxxxx. */
@RunWith(RobolectricTestRunner.class)
public class BeautySetTest extends BackendTest {

    /** The saved levels show on the sliders; choosing "original" in the panel turns the beauty off and clears them. */
    @Test
    public void originalPictureClearsTheSavedBeautyLevels() {
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_START, true);
        Ui.signUp(server, "13850000001", "secret");
        PropertiesUtil.getInstance().setInt(PropertiesUtil.SpKey.BEAUTY_LEVEL, 3).setFloat(PropertiesUtil.SpKey.FILTER_LEVEL, 0.7f);

        HomeActivity home = MineSettingsTest.openFromMineMenu("美颜设置");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        BeautySetActivity beauty = MineSettingsTest.next(home, BeautySetActivity.class);
        assertEquals(60, ((SeekBar) beauty.findViewById(R.id.beauty_dip_strength_control)).getProgress());
        assertEquals(70, ((SeekBar) beauty.findViewById(R.id.beauty_contrast_strength_control)).getProgress());

        View panel = beauty.findViewById(R.id.video_beauty_layout);
        beauty.findViewById(R.id.start_beauty_btn).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(beauty.findViewById(R.id.video_beauty_natural_iv).isSelected());

        beauty.findViewById(R.id.video_beauty_origin).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(0, PropertiesUtil.getInstance().getInt(PropertiesUtil.SpKey.BEAUTY_LEVEL, -1));
        assertEquals(0f, PropertiesUtil.getInstance().getFloat(PropertiesUtil.SpKey.FILTER_LEVEL, -1f), 0f);

        Shadows.shadowOf(Looper.getMainLooper()).idle(); // butterknife's click guard
        beauty.findViewById(R.id.start_beauty_btn).performClick();
        assertTrue(beauty.findViewById(R.id.video_beauty_origin_iv).isSelected());
        assertEquals(View.GONE, beauty.findViewById(R.id.beauty_strength).getVisibility());
    }
}
