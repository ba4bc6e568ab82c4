/*
 * Static helpers over the legacy android.hardware.Camera API: they convert its size and fps-range
 * lists into the SDK's Size and CameraConfig.FpsRange types and answer camera count and facing
 * queries.
 */
package com.netease.nrtc.video.capture.camera;

import android.hardware.Camera;

import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.Size;

import java.util.ArrayList;
import java.util.List;

public class Camera1Helper {
    public static List<Size> toSizeList(List<Camera.Size> sizeList) {
        List<Size> convertSizes = new ArrayList<>();
        for (Camera.Size size : sizeList) {
            convertSizes.add(new Size(size.width, size.height));
        }
        return convertSizes;
    }

    public static List<CameraConfig.FpsRange> toFpsRangeList(List<int[]> rangeList) {
        List<CameraConfig.FpsRange> convertRanges = new ArrayList<>();
        // Each int[] holds the minimum at index 0 and the maximum at index 1, copied without
        // rescaling, so values stay in the API's fps x 1000 units.
        for (int[] range : rangeList) {
            convertRanges.add(new CameraConfig.FpsRange(range[0], range[1]));
        }
        return convertRanges;
    }

    public static int getCameraCount() {
        return Camera.getNumberOfCameras();
    }

    public static boolean isFrontFacing(Camera.CameraInfo info) {
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /**
     * An index outside 0..count-1 returns false without querying, and a failing getCameraInfo is
     * logged and also yields false, so false does not prove a back camera.
     */
    public static boolean isFrontCamera(int camera) {
        if (camera < 0 || camera >= Camera1Helper.getCameraCount()) {
            return false;
        }
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(camera, cameraInfo);
            return cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        } catch (Exception ex) {
            Trace.e("Camera1Helper_J", "getCameraInfo failed on index " + camera + " :" + ex.getMessage());
            return false;
        }
    }

}
