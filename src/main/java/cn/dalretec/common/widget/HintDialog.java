package cn.dalretec.common.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A prompt with a text and up to two buttons, each calling its listener (which closes the prompt with
 * dismissDialog()).
 */
public class HintDialog {

    private final Context context;
    private String content;
    private String positiveText, negativeText;
    private View.OnClickListener positive, negative;
    private AlertDialog dialog;

    public HintDialog(Context context) {
        this.context = context;
    }

    public HintDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public HintDialog setPositiveButton(View.OnClickListener listener, String text) {
        this.positive = listener;
        this.positiveText = text;
        return this;
    }

    public HintDialog setNegativeButton(View.OnClickListener listener, String text) {
        this.negative = listener;
        this.negativeText = text;
        return this;
    }

    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(content).setCancelable(false);
        if (positive != null) {
            builder.setPositiveButton(positiveText, null);
        }
        if (negative != null) {
            builder.setNegativeButton(negativeText, null);
        }
        dialog = builder.show();
        // the buttons call their listeners (which close the prompt themselves)
        if (positive != null) {
            View button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            button.setOnClickListener(positive);
        }
        if (negative != null) {
            View button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            button.setOnClickListener(negative);
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
