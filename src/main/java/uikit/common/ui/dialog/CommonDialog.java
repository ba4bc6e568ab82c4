package uikit.common.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's plain alert dialogs.
 */
public class CommonDialog {

    /** Shows a message with one button; the listener (may be null) hears the button. */
    public static AlertDialog showDialog(Context context, CharSequence title, CharSequence message,
                                         CharSequence okText, boolean cancelable, final View.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okText, (dialog, which) -> {
                    if (listener != null) listener.onClick(((AlertDialog) dialog).getButton(which));
                });
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        return builder.show();
    }

    // drift bottles
    /** Hears the buttons of a {@link #create} dialog. */
    public interface DialogClickListener {
        void onCancel();

        void onConfirm();
    }

    /** A message with cancel and confirm buttons (not shown yet). */
    public static AlertDialog create(Context context, CharSequence title, CharSequence message, boolean cancelable,
                                     final DialogClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancel())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onConfirm());
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        return builder.create();
    }
}
