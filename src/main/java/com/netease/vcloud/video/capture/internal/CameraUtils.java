/*
 * Static helpers over the android.hardware.Camera API. They count cameras, test which way a camera
 * faces, and copy size lists into CaptureConfig.CaptureSize or PreviewSize objects, one output per
 * input in the same order.
 */
package com.netease.vcloud.video.capture.internal;

import android.hardware.Camera;

import com.netease.vcloud.video.capture.CaptureConfig;

import java.util.ArrayList;
import java.util.List;

public class CameraUtils {
    public static int getCameraCount() {
        return Camera.getNumberOfCameras();
    }

    public static List<CaptureConfig.CaptureSize> toCaptureConfigs(List<int[]> supportedPreviewSize) {
        ArrayList sizeList = new ArrayList();
        for (int[] values : supportedPreviewSize) {
            // Index 0 is taken as width and index 1 as height; an array shorter than two throws
            // ArrayIndexOutOfBoundsException.
            sizeList.add(new CaptureConfig.CaptureSize(values[0], values[1]));
        }
        return sizeList;
    }

    public static boolean isFrontCamera(Camera.CameraInfo cameraInfo) {
        // 1 is Camera.CameraInfo.CAMERA_FACING_FRONT.
        return cameraInfo.facing == 1;
    }

    public static List<PreviewSize> toPreviewSizes(List<Camera.Size> supportedPreviewSizes) {
        List<PreviewSize> previewSizes = new ArrayList();
        for (Camera.Size size : supportedPreviewSizes) {
            previewSizes.add(new PreviewSize(size.width, size.height));
        }
        return previewSizes;
    }
}
