package app.util3;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.mo.chat.R;

public class DialogUtils {

    public interface DialogCallback {
        void onConfirm();
    }

    /** Asks the user to confirm, and calls back on confirmation. */
    public static void showConfirmDialog(Activity activity, final DialogCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.one_key_login_confirm)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onConfirm())
                .show();
    }

    // drift bottles
    /** Shows a tip (why the next step needs a permission), and calls back when the user goes on. */
    public static void showConfirmDialog(Activity activity, String tip, final DialogCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage(tip)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onConfirm())
                .show();
    }

    /** Calls back when the permissions of these groups are granted, else asks the system for the missing ones. */
    public static void requestPermissions(Activity activity, DialogCallback callback, String[]... groups) {
        java.util.List<String> missing = new java.util.ArrayList<>();
        for (String[] group : groups) {
            for (String permission : group) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(activity, permission)
                        != android.content.pm.PackageManager.PERMISSION_GRANTED) missing.add(permission);
            }
        }
        if (missing.isEmpty()) callback.onConfirm();
        else androidx.core.app.ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1009);
    }

    // ManagePhotoActivity
    /** Shows the message, and calls back when the user confirms. */
    public static void showCallbackDialog(Activity activity, String message, final DialogCallback callback) {
        showConfirmDialog(activity, message, callback);
    }

    // video verification
    private static final String[] CAMERA = {android.Manifest.permission.CAMERA},
            AUDIO = {android.Manifest.permission.RECORD_AUDIO},
            STORAGE = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Shows why recording needs the camera, microphone and storage, then asks for them; calls back once granted. */
    public static void checkVideoPermission(Activity activity, String tip, DialogCallback callback) {
        showConfirmDialog(activity, tip, () -> requestPermissions(activity, callback, CAMERA, AUDIO, STORAGE));
    }

    /** Shows why a photo needs the camera, then asks for it; calls back once granted. */
    public static void checkCameraPermission(Activity activity, String tip, DialogCallback callback) {
        showConfirmDialog(activity, tip, () -> requestPermissions(activity, callback, CAMERA, STORAGE));
    }

    /** Shows why picking from the album needs storage, then asks for it; calls back once granted. */
    public static void checkStoragePermission(Activity activity, String tip, DialogCallback callback) {
        showConfirmDialog(activity, tip, () -> requestPermissions(activity, callback, STORAGE));
    }
}
