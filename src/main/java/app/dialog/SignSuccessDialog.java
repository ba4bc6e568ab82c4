/*
 * Shows the result of a sign-in, the gold_explain and continuous_explain texts of a SignSuccess
 * handed over through the arguments. It closes on its close button or whenever the host pauses.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mo.chat.R;
import com.dalretec.modellib.data.model.SignSuccess;

import app.ids.base.BaseDialogFragment;
import app.util3.DensityUtils;

public class SignSuccessDialog extends BaseDialogFragment implements View.OnClickListener {

    private TextView goldView;
    private TextView tipView;
    private SignSuccess signSuccess;

    @Override
    public int getLayoutId() {
        return R.layout.pop_sign_success;
    }

    @Override
    public int getDialogWidth() {
        return DensityUtils.screenWidth - DensityUtils.dp2px(50.0f);
    }
    public boolean isCustomStyle() {
        return true;
    }

    /**
     * SignSuccess travels as a Serializable under the key "signSuccess". With a null activity the
     * dialog is created but never shown.
     */
    public static void show(FragmentActivity activity, final SignSuccess signSuccess) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("signSuccess", signSuccess);
        SignSuccessDialog dialog = new SignSuccessDialog();
        dialog.setArguments(bundle);
        if (activity != null) {
            dialog.showDialog(activity.getSupportFragmentManager(), null);
        }
    }
    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        if (bundle != null) {
            // init reads signSuccess directly, so this argument must be present when the view is
            // built.
            signSuccess = (SignSuccess) bundle.getSerializable("signSuccess");
        }
    }

    @Override
    public void init() {
        View view = getView();
        goldView = view.findViewById(R.id.tv_num);
        tipView = view.findViewById(R.id.success_tip);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        goldView.setText(signSuccess.gold_explain);
        tipView.setText(signSuccess.continuous_explain);
    }

    @Override
    public void onClick(View v) {
        if (getActivity() == null) return;
        if (v.getId() == R.id.iv_close) {
            dismissDialog();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Closing on pause means the dialog does not stay once the host leaves the foreground.
        dismissDialog();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
