/*
 * Static helpers that read Camera2 characteristics into the SDK's types: output sizes for
 * SurfaceTexture, fps ranges rescaled into fps x 1000 units, and a reduced camera id list.
 * getCameraIds also fills the shared focalLengths map as it walks the cameras.
 */
package com.netease.nrtc.video.capture.camera;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Range;

import com.netease.yunxin.base.trace.Trace;
import com.netease.yunxin.base.utils.Size;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Camera2Helper {

    /**
     * Only the first range decides: an upper bound of 1000 or more means values are already fps x
     * 1000, giving scale 1, otherwise 1000, so [15, 30] becomes 15000..30000 through getFpsRanges.
     * An empty array gives 1000; a null array throws on length.
     */
    public static int getFpsScale(Range<Integer>[] fpsRanges) {
        int size = fpsRanges.length;
        if (size == 0) {
            return 1000;
        }
        return fpsRanges[0].getUpper() >= 1000 ? 1 : 1000;
    }


    // Legacy devices before API 22 only keep sizes with the active array's aspect ratio.
    public static List<Size> getSupportedSizes(
            CameraCharacteristics cameraCharacteristics) {

        StreamConfigurationMap streamMap = cameraCharacteristics.get(
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        int supportedHwLevel = cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);

        // Only sizes the camera can output to a SurfaceTexture are considered.
        android.util.Size[] availableSizes = streamMap.getOutputSizes(SurfaceTexture.class);
        Rect activeArray = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        List<Size> sizes = toSizeList(availableSizes);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1
                && supportedHwLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            List<Size> filteredSizes = new ArrayList<>();
            for (Size size : sizes) {
                // Cross-multiplying compares aspect ratios without division: with a 4000x3000
                // active array, 640x480 gives 1920000 on both sides and is kept, while 1280x720
                // gives 2880000 against 3840000 and is dropped.
                if (activeArray.width() * size.getHeight() == activeArray.height() * size.getWidth()) {
                    filteredSizes.add(size);
                }
            }
            sizes = filteredSizes;
        }
        return sizes;
    }

    private static List<Size> toSizeList(android.util.Size[] rangeList) {
        List<Size> convertRanges = new ArrayList<>();
        for (android.util.Size range : rangeList) {
            convertRanges.add(new Size(range.getWidth(), range.getHeight()));
        }
        return convertRanges;
    }

    public static List<CameraConfig.FpsRange> getFpsRanges(Range<Integer>[] fpsRanges, int scale) {
        List<CameraConfig.FpsRange> convertRanges = new ArrayList<>();
        for (Range<Integer> range : fpsRanges) {
            // Both ends are multiplied by the scale from getFpsScale or getFpsUnit, so ranges
            // leave in fps x 1000 units.
            convertRanges.add(new CameraConfig.FpsRange(range.getLower() * scale, range.getUpper() * scale));
        }
        return convertRanges;
    }

    /**
     * Shared across calls, keyed by camera id; getCameraIds leaves each id mapped to the last
     * value in that camera's available focal lengths.
     */
    public static Map<String, Float> focalLengths = new HashMap<String, Float>();

    /**
     * Keeps only the first front and first back id met, plus every external id, in the manager's
     * listing order; further front and back cameras are only counted for the log. Any exception,
     * including a null LENS_FACING failing to unbox in the switch, discards the partial list and
     * returns null.
     */
    public static ArrayList<String> getCameraIds(CameraManager cameraManager) {
        int frontCameraCount = 0, backCameraCount = 0, externalCameraCount = 0;
        boolean found = false, foundBack = false;
        ArrayList<String> outIds = new ArrayList<>();
        try {
            String[] ids = cameraManager.getCameraIdList();
            for (String id : ids) {
                CameraCharacteristics info = cameraManager.getCameraCharacteristics(id);

                Integer facing = info.get(CameraCharacteristics.LENS_FACING);

                float[] maxFocus = info.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                for (float v : maxFocus) {
                    focalLengths.put(id, v);
                }
                switch (facing) {
                    case CameraCharacteristics.LENS_FACING_FRONT:
                        if (!found) {
                            found = true;
                            outIds.add(id);
                        }
                        frontCameraCount++;
                        break;

                    case CameraCharacteristics.LENS_FACING_BACK:
                        if (!foundBack) {
                            foundBack = true;
                            outIds.add(id);
                        }
                        backCameraCount++;
                        break;

                    case CameraCharacteristics.LENS_FACING_EXTERNAL:
                        outIds.add(id);
                        externalCameraCount++;
                        break;
                    default:
                        Trace.w("Camera2Helper", "unknown Camera facing: " + facing);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Trace.e("Camera2Helper", "getCamera characteristics failed");
            return null;
        }
        Trace.i("Camera2Helper",
                "frontCameraCount: " + frontCameraCount + " backCameraCount " +
                        backCameraCount + " externalCameraCount " + externalCameraCount);
        return outIds;
    }

    /** Camera2 reports fps either as fps or as fps x 1000: the factor that gives fps x 1000. */
    public static int getFpsUnit(Range<Integer>[] fpsRanges) {
        // Same rule as getFpsScale but a null array also falls back to 1000; an upper bound of 30
        // gives 1000 and 30000 gives 1.
        if (fpsRanges == null || fpsRanges.length == 0) {
            return 1000;
        }
        return fpsRanges[0].getUpper() < 1000 ? 1000 : 1;
    }
}
