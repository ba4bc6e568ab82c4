/*
 * Prompts the user to open notification settings, picking an illustration from the device brand
 * and using alternate title texts when the cached user's gender value is 2. The open button asks
 * NotificationSettingsHelper to open settings and keeps its return value as the result, the close
 * label just dismisses, and onDismiss reports the result to resultCallback.
 */
package cn.velnodex.touliao.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mo.chat.R;

import app.call.UserRepository;
import app.ids.base.BaseDialogFragment;
import app.util3.DeviceUtils;
import app.util3.NotificationSettingsHelper;

public class NotifyPermissionDialog extends BaseDialogFragment implements View.OnClickListener {


    @BindView(R.id.btn_open)
    public Button btn_open;
    @BindView(R.id.iv_logo)
    public ImageView iv_logo;
    @BindView(R.id.close)
    public TextView close;
    @BindView(R.id.tv_title_top)
    public TextView tv_title_top;
    @BindView(R.id.tv_title_bottom)
    public TextView tv_title_bottom;


    /**
     * These are compared with TextUtils.equals, which is exact and case-sensitive, so one brand is
     * listed in two spellings; a brand that matches none keeps the layout's default logo.
     */
    public String xiaomiBrand = "xiaomi";
    public String huaweiBrand = "Huawei";
    public String huaweiUpperBrand = "HUAWEI";
    public String honorBrand = "HONOR";
    public String oppoBrand = "OPPO";
    public String vivoBrand = "VIVO";

    /**
     * Reported on dismiss; it stays 103 unless the open button replaces it.
     */
    private int result = 103;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_notify_permission;
    }

    @Override
    public void init() {

        // getCachedUserInfo is checked for null before the gender is read, so with no cached user
        // the layout's default titles remain.
        boolean isMe = UserRepository.getCachedUserInfo() != null && UserRepository.getCachedUserInfo().realmGet$gender() == 2;
        if (isMe) {
            tv_title_bottom.setText("打开横幅通知，秒接收来电及信息");
            tv_title_top.setText("开启横幅通知");
        }

        btn_open.setOnClickListener(this);
        close.setOnClickListener(this);

        String brand = DeviceUtils.getDeviceBrand();
        if (TextUtils.equals(brand, huaweiBrand)
                || TextUtils.equals(brand, huaweiUpperBrand) || TextUtils.equals(brand, honorBrand)) {
            iv_logo.setImageResource(R.mipmap.ic_dialog_notify_huawei);
        } else if (TextUtils.equals(brand, oppoBrand)) {
            iv_logo.setImageResource(R.mipmap.ic_dialog_notify_oppo);
        } else if (TextUtils.equals(brand, vivoBrand)) {
            iv_logo.setImageResource(R.mipmap.ic_dialog_notify_vivo);
        } else if (TextUtils.equals(brand, xiaomiBrand)) {
            iv_logo.setImageResource(R.mipmap.ic_dialog_notify_xiaomi);
        }

    }


    public boolean isFullscreen() {
        return false;
    }

    @Override
    public void onClick(View v) {


        // Clicks that arrive once the dialog is no longer attached to an activity are ignored,
        // because opening settings needs an activity.
        if (getActivity() == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.close:
                dismissDialog();
                break;
            case R.id.btn_open:
                result = NotificationSettingsHelper.openNotificationSettings(getActivity());
                dismissDialog();
                break;
            default:
                break;
        }


    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (resultCallback != null) {
            resultCallback.onActivityResult(result, null);
        }
        super.onDismiss(dialog);
    }
}
