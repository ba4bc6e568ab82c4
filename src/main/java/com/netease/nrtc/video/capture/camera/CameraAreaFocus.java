/*
 * Turns a touch point on screen into a Camera.Area rectangle in the legacy camera API's
 * -1000..1000 coordinate space, then either sets it as a metering area or starts a one-shot auto
 * focus on it. The constructor and setCamera must run before setFocusArea does anything. After
 * reset clears the camera and callback, setFocusArea returns at once. computeFocusRect also stores
 * the screen-space touch square in focusRect. When auto focus completes, onAutoFocus reports that
 * square to the listener, then puts the camera back into continuous video focus if that mode is
 * supported.
 */
package com.netease.nrtc.video.capture.camera;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.view.Display;
import android.view.WindowManager;

import com.netease.nrtc.video.capture.VideoCapturerBase;
import com.netease.yunxin.base.trace.Trace;

import java.util.ArrayList;
import java.util.List;

public class CameraAreaFocus {
    /**
     * Half the width of the camera area space: coordinates run from -1000 to 1000, 2000 units
     * across.
     */
    private static final int MAX_FOCUS_AREA = 1000;

    private String tag = "AreaFocus";
    private Context context;
    private Camera camera;
    private Camera.AutoFocusCallback autoFocusCallback;
    private VideoCapturerBase.FocusAreaListener focusListener;
    /**
     * Screen-space square around the last touch. Every computeFocusRect call overwrites it, so it
     * is what onAutoFocus reports.
     */
    private Rect focusRect;

    public CameraAreaFocus(Context context) {
        this.context = context;
        // Routes the camera's completion callback into onAutoFocus. setFocusArea treats a null
        // value here, set by reset, as unusable.
        autoFocusCallback = (success, camera) -> onAutoFocus(success, camera);
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    public void setFocusListener(VideoCapturerBase.FocusAreaListener focusListener) {
        this.focusListener = focusListener;
    }

    public void reset() {
        this.context = null;
        this.camera = null;
        this.autoFocusCallback = null;
        this.focusListener = null;
    }

    private void onAutoFocus(boolean success, Camera camera) {
        Trace.i(tag, "Camera AreaFocus success:" + success + " Rect: " + focusRect);
        if (focusListener != null) {
            // The listener gets null when focusing failed, and the touched square when it
            // succeeded.
            focusListener.onFocusArea(success ? focusRect : null);
        }

        // 聚焦完成后切换回 FOCUS_MODE_CONTINUOUS_VIDEO
        try {
            // Cancels the finished pass before the focus mode changes. The following autoFocus
            // call passes no callback, so onAutoFocus is not entered again.
            camera.cancelAutoFocus();
            camera.autoFocus(null);
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                Trace.i(tag, "set focus mode " + Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            this.camera.setParameters(parameters);
        } catch (Exception ex) {
            Trace.e(tag, "Camera AreaFocus reset FOCUS_MODE_CONTINUOUS_VIDEO failed:" + ex.getMessage());
        }
    }

    public void setFocusArea(float x, float y, int size, boolean isMetering) {
        if (camera == null || autoFocusCallback == null) {
            return;
        }
        try {
            // The metering rectangle is computed in both modes. A coefficient of 1 makes its size
            // equal to size.
            Rect meteringRect = computeFocusRect(x, y, 1, size);
            Camera.Parameters parameters = camera.getParameters();
            if (!isMetering) {
                camera.cancelAutoFocus();
                Rect focusRect = computeFocusRect(x, y, 1, size);
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                int maxNumFocusAreas = parameters.getMaxNumFocusAreas();
                // With no focus areas supported, this returns before setParameters, so neither
                // FOCUS_MODE_AUTO nor an auto focus pass is applied.
                if (maxNumFocusAreas <= 0) {
                    return;
                }
                List<Camera.Area> areaList = new ArrayList<>();
                // 1000 is the highest weight a Camera.Area accepts.
                areaList.add(new Camera.Area(focusRect, 1000));
                parameters.setFocusAreas(areaList);
            }
            int maxNumMeteringAreas = parameters.getMaxNumMeteringAreas();
            if (maxNumMeteringAreas > 0 && isMetering) {
                List<Camera.Area> meteringAreas = new ArrayList<>();
                meteringAreas.add(new Camera.Area(meteringRect, 1000));
                parameters.setMeteringAreas(meteringAreas);
            }
            // The inner try lets auto focus still start when the device rejects the new
            // parameters.
            try {
                camera.setParameters(parameters);
            } catch (Exception ex) {
                Trace.e(tag, "focusArea failed: " + ex.getMessage());
            }
            if (!isMetering) {
                camera.autoFocus(autoFocusCallback);
            }
        } catch (Exception e) {
            Trace.w(tag, "Camera AreaFocus failed:" + e.getMessage());
        }
    }


    private Rect computeFocusRect(float screenX, float screenY, float coefficient, int focusAreaSize) {
        if (context == null) {
            return null;
        }
        int actualSize = Float.valueOf(focusAreaSize * coefficient).intValue();
        int rotate = getDisplayRotation();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();
        int cameraX;
        int cameraY;
        int left, right, top, bottom;
        // Example: a touch at (300, 500) with size 100 gives halfSize 50 and focusRect (250, 450,
        // 350, 550).
        int halfSize = focusAreaSize / 2;
        int l = Math.round(screenX - halfSize);
        int t = Math.round(screenY - halfSize);
        int r = Math.round(screenX + halfSize);
        int b = Math.round(screenY + halfSize);
        focusRect = new Rect(l, t, r, b);
        // The rotation is a Surface.ROTATION_* value from 0 to 3. In case 0, with a width of 1080,
        // x 540 maps to 540/1080*2000-1000 = 0. Case 1 mirrors both axes, case 3 mirrors only x,
        // and case 2 matches case 0.
        switch (rotate) {
            case 0:
                cameraX = (int) ((screenX / width) * 2000 - MAX_FOCUS_AREA);
                cameraY = (int) ((screenY / height) * 2000 - MAX_FOCUS_AREA);
                break;
            case 1:
                cameraX = (int) ((-screenX / width) * 2000 + MAX_FOCUS_AREA);
                cameraY = (int) ((-screenY / height) * 2000 + MAX_FOCUS_AREA);
                break;
            case 2:
                cameraX = (int) ((screenX / width) * 2000 - MAX_FOCUS_AREA);
                cameraY = (int) ((screenY / height) * 2000 - MAX_FOCUS_AREA);
                break;
            case 3:
                cameraX = (int) ((-screenX / width) * 2000 + MAX_FOCUS_AREA);
                cameraY = (int) ((screenY / height) * 2000 - MAX_FOCUS_AREA);
                break;
            default:
                cameraX = 0;
                cameraY = 0;
        }
        // *** compute rectangle ***
        left = clamp(cameraY - actualSize / 2, -MAX_FOCUS_AREA, MAX_FOCUS_AREA);
        top = clamp(cameraX - actualSize / 2, -MAX_FOCUS_AREA, MAX_FOCUS_AREA);
        right = left + actualSize;
        // Near an edge the rectangle shrinks rather than shifting inward. For example, left 950
        // with size 100 gives right 1000.
        if (right > MAX_FOCUS_AREA) {
            right = MAX_FOCUS_AREA;
        } else if (right < -MAX_FOCUS_AREA) {
            right = -MAX_FOCUS_AREA;
        }
        bottom = top + actualSize;
        if (bottom > MAX_FOCUS_AREA) {
            bottom = MAX_FOCUS_AREA;
        } else if (bottom < -MAX_FOCUS_AREA) {
            bottom = -MAX_FOCUS_AREA;
        }
        RectF struct = new RectF(left, top, right, bottom);
        return new Rect(Math.round(struct.left), Math.round(struct.top), Math.round(struct.right), Math.round(struct.bottom));
    }

    private int clamp(int x, int min, int max) {
        if (x > max) return max;
        else if (x < min) return min;
        return x;
    }

    /**
     * Without a context this returns 0, so computeFocusRect uses the unrotated mapping.
     */
    private int getDisplayRotation() {
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getRotation();
    }
}
