/*
 * A tips dialog that points the user to authentication. The auth button opens the auth screen
 * through Navigator, and every click ends by dismissing the dialog.
 */
package cn.velnodex.touliao.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mo.chat.R;

import app.core.main.Navigator;

import app.ids.base.BaseDialogFragment;
import app.util3.DensityUtils;

public class VideoPriceTipsDialog extends BaseDialogFragment implements View.OnClickListener{

    @BindView(R.id.tv_auth)
    public TextView tvAuth;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    @Override
    public int getDialogWidth() {
        return DensityUtils.screenWidth - DensityUtils.dp2px(50);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_price_tips;
    }

    @Override
    public void init() {
        tvAuth.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    @OnClick(R.id.tv_auth)
    public void onClick(View v) {
        // Any click other than tv_auth, such as cancel, only dismisses.
        if (v.getId() == R.id.tv_auth) {
            Navigator.startAuth(getActivity());
        }
        dismiss();
    }
}
