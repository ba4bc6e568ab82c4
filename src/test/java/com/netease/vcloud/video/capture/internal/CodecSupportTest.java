package com.netease.vcloud.video.capture.internal;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The vcloud codec tables: a device is looked up by "MANUFACTURER#BOARD". */
@RunWith(RobolectricTestRunner.class)
public class CodecSupportTest {

    /** A ZTE MStar box finds the MStar table: its preview format and its hardware codec names. */
    @Test
    public void mstarBoxFindsItsPreviewFormat() {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "ZTE");
        ReflectionHelpers.setStaticField(Build.class, "BOARD", "Mstar mso9280");
        assertEquals(20, CodecSupport.getPreviewFormat());
        assertEquals("OMX.MS.AVC.Encoder", CodecSupport.getMsCodecs().get(4L));
    }
}
