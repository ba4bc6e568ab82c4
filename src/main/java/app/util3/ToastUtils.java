package app.util3;

import android.widget.Toast;

import app.ids.AppContext;

public class ToastUtils {

    public static void showToast(CharSequence text) {
        if (text == null || text.length() == 0) return;
        Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastRes(int resId) {
        Toast.makeText(AppContext.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    // ManagePhotoActivity
    public static void showToast(int resId) {
        showToastRes(resId);
    }
}
