package cn.velnodex.touliao.dialog;

import android.app.Activity;
import android.view.View;

import com.mo.chat.R;
import com.pingan.baselibs.utils.PropertiesUtil;

import app.ids.base.BaseDialogFragment;

/**
 * Asks the user to accept the user agreement and privacy policy on the first start. Accepting records it
 * (FIRST_START) and reports RESULT_OK; declining reports RESULT_CANCELED and leaves the screen.
 */
public class AgreementTipsDialog extends BaseDialogFragment implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_agreement_tips;
    }

    @Override
    public void init() {
        setCancelable(false);
        View view = getView();
        view.findViewById(R.id.tv_agree).setOnClickListener(this);
        view.findViewById(R.id.tv_disagree).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        boolean agreed = v.getId() == R.id.tv_agree;
        if (agreed) {
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_START, true);
        }
        if (resultCallback != null) {
            resultCallback.onActivityResult(agreed ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        }
        dismissDialog();
        if (!agreed && getActivity() != null) {
            getActivity().finish();
        }
    }
}
