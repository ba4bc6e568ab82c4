/*
 * Tips dialog offering video authentication: the auth label opens the video-auth screen through
 * Navigator, and a click on either label dismisses the dialog, which then reports 3 to
 * resultCallback.
 */
package cn.velnodex.touliao.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mo.chat.R;

import app.ids.base.BaseDialogFragment;
import app.util3.DensityUtils;
import app.core.main.Navigator;

public class VideoAuthTipsDialog extends BaseDialogFragment implements View.OnClickListener {


    @BindView(R.id.tv_auth)
    public TextView tvAuth;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_newvideo_auth_tips;
    }

    @Override
    public int getDialogWidth() {
        // Width is the screen width less 100dp, for example 1080 − 300 = 780 pixels if dp2px(100)
        // gives 300.
        return DensityUtils.screenWidth - DensityUtils.dp2px(100);
    }

    @Override
    public void init() {
        tvAuth.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @OnClick({R.id.tv_auth})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_auth:
                // The auth screen opens only while the dialog is attached to an activity, but the
                // dialog dismisses either way.
                if (getActivity() != null) {
                    Navigator.startVideoAuth(getActivity());
                }
                break;
        }
        dismissDialog();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (resultCallback != null) {
            resultCallback.onActivityResult(3, null);
        }
        super.onDismiss(dialog);
    }
}
