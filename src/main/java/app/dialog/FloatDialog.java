/*
 * Prompts the user to turn on the floating window; its one button calls FloatWindowUtils.openFloat
 * with the host activity and then closes the dialog.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.mo.chat.R;

import app.ids.base.BaseDialogFragment;
import app.util3.DensityUtils;
import app.util3.FloatWindowUtils;

public class FloatDialog extends BaseDialogFragment {

    private View openFloatButton;

    @Override

    public int getLayoutId() {
        return R.layout.float_dialog;
    }

    @Override
    public int getDialogWidth() {
        // Screen width less 50 dp as converted by DensityUtils.dp2px; e.g. if that gives 150 px on
        // a 1080-px screen, the dialog is 930 px wide.
        return DensityUtils.screenWidth - DensityUtils.dp2px(50.0f);
    }

    @Override
    public void init() {
        View view = getView();
        openFloatButton = view.findViewById(R.id.openfloat);
        // Touches outside the dialog do not close it.
        getDialog().setCanceledOnTouchOutside(false);

        openFloatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FloatWindowUtils.openFloat(getActivity());
                dismissDialog();

            }
        });

    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
