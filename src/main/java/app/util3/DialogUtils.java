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
}
