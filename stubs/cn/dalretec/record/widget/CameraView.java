// Stand-in for the app's camera preview and recorder view (a camera, GL filters and an encoder: devices): see README.
package cn.dalretec.record.widget;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.IOException;

/**
 * Takes the recorder's settings and shows nothing. With no camera or encoder here, a recording is an empty file at
 * the save path: startRecord creates it, stopRecord ends it. Focus, beauty and filters have nothing to act on.
 */
public class CameraView extends View {
    private String savePath;
    private int cameraId;
    private boolean recording;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSavePath(String path) {
        savePath = path;
    }

    /** mode 0 a video, 1 a short clip for a photo. */
    public void startRecord(int mode) throws IOException {
        new File(savePath).createNewFile();
        recording = true;
    }

    public void stopRecord() {
        recording = false;
    }

    public boolean isRecording() {
        return recording;
    }

    public void pause(boolean auto) {
    }

    public void resume(boolean auto) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void release() {
        recording = false;
    }

    /** 0 back, 1 front. */
    public int getCameraId() {
        return cameraId;
    }

    public void switchCamera() {
        cameraId = 1 - cameraId;
    }

    public void setBeautyLevel(int level) {
    }

    public void setFilterType(int type) {
    }

    public void onFocus(Point point, Camera.AutoFocusCallback callback) {
    }

    public void handleTouch(MotionEvent event) {
    }
}
