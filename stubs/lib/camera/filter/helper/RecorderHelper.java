// Stand-in for the camera recorder's helper (a device: no camera or encoder here): see README.
package lib.camera.filter.helper;

/** Holds the screen that hears when the camera is ready; with no camera here it never becomes ready. */
public final class RecorderHelper {
    private static final RecorderHelper INSTANCE = new RecorderHelper();

    public interface Callback {
        void onCameraReady();
    }

    private Callback callback;

    public static RecorderHelper getInstance() {
        return INSTANCE;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void release() {
        callback = null;
    }
}
