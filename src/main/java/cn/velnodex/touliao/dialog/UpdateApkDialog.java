/*
 * Offers an app upgrade described by UpgradeInfo and starts its download through DownLoadUtil,
 * with this dialog as the progress listener. setUpgradeInfo must be called before showing because
 * it decides whether the update is forced. A forced update hides the dismiss option, blocks
 * cancelling and, once the user starts the download, shows a horizontal progress dialog fed by
 * onProgress. A non-forced download shows a toast and closes at once. Every dismissal reports 104
 * to resultCallback.
 */
package cn.velnodex.touliao.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velnodex.touliao.download.DownFileService;
import cn.velnodex.touliao.download.utils.DownLoadUtil;

import com.mo.chat.R;

import app.ids.base.BaseDialogFragment;
import app.model.UpgradeInfo;
import app.util3.ToastUtils;

public class UpdateApkDialog extends BaseDialogFragment implements DownFileService.DownloadProgressListener {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_dismiss)
    public TextView tvDismiss;
    @BindView(R.id.divider)
    public View divider;
    private ProgressDialog progressDialog;
    private UpgradeInfo upgradeInfo;
    private boolean forceUpdate = false;
    private String versionName = "1.0.0";
    private Context context;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_layout;
    }


    /**
     * upgradeInfo must not be null, since getUpgrade is read straight away; a value of 2 marks a
     * forced update.
     */
    public UpdateApkDialog setUpgradeInfo(UpgradeInfo upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
        forceUpdate = this.upgradeInfo.getUpgrade() == 2;
        setCancelable(!forceUpdate);
        return this;
    }

    @Override
    public void init() {
        if (context == null) context = getActivity(); // (no caller sets it: the showing screen)
        if (upgradeInfo == null) {
            return;
        }
        tvTitle.setText(upgradeInfo.realmGet$title());
        tvContent.setText(upgradeInfo.realmGet$description());
        versionName = upgradeInfo.getVersion();
        tvDismiss.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        divider.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tv_option, R.id.tv_dismiss})
    public void onClick(View view) {
        if (upgradeInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_dismiss:
                dismissDialog();
                break;
            case R.id.tv_option:
                // The listener is set in the same chain before startInstall, so progress from the
                // new download reaches onProgress.
                DownLoadUtil.instance.setOutSideProgressListener(this).startInstall(context, upgradeInfo.getDownload());
                if (!forceUpdate) {
                    ToastUtils.showToast("正在下载中...");
                    dismissDialog();
                } else {
                    // The upgrade dialog stays open beneath the progress dialog, which cannot be
                    // cancelled by touch.
                    showProgressDialog(upgradeInfo.realmGet$title(), upgradeInfo.realmGet$description());
                }
                break;
        }
    }

    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Because the progress dialog is not cancelable, this is the only way the back key
            // closes it; returning false leaves the event unconsumed.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                    event.getAction() == KeyEvent.ACTION_DOWN) {
                progressDialog.dismiss();
            }
            return false;
        }
    };

    private void showProgressDialog(String title, String message) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(message);
        progressDialog.setTitle(title);
        progressDialog.setProgress(0);
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener(keyListener);
        progressDialog.show();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onProgress(int progress) {
        // Progress is ignored unless a forced update opened the progress dialog; values are shown
        // against a maximum of 100.
        if (progressDialog != null) {
            progressDialog.setMax(100);
            progressDialog.setProgress(progress);
            // Closes only when progress equals exactly 100.
            if (progress == 100) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (resultCallback != null) {
            resultCallback.onActivityResult(104, null);
        }
        super.onDismiss(dialog);
    }
}
