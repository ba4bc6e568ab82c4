/*
 * Starts an upload of Nim logs behind two gates: a fast-click check and a storage permission
 * request.
 */
package app.uri.action.handler;

import android.app.Activity;

import cn.velnodex.touliao.service.UploadNimLogService;

import app.common.util.ui.click.ClickUtils;
import app.util3.DialogUtils;
import app.util3.ToastUtils;
import lib.permission.core.PermissionConfig;

/**
 * 手动上传云信日志
 */
public class NimLogUploadAction extends ActionHandler {

    private NimLogUploadAction(Activity activity) {
        super(activity);
    }

    public static NimLogUploadAction create(Activity activity) {
        return new NimLogUploadAction(activity);
    }

    @Override
    public void execute() {
        // isFastClick is given a 60000 ms window; when it reports true, only the toast is shown
        // and nothing else starts.
        if (ClickUtils.isFastClick(60000L)) {
            ToastUtils.showToast("日志上传中。。。");
        } else {
            DialogUtils.requestPermissions(activity, new DialogUtils.DialogCallback() {
                @Override
                public void onConfirm() {
                    // The service starts only from the onConfirm callback of the STORAGE
                    // permission request.
                    UploadNimLogService.start(activity);
                }
            }, new String[][]{PermissionConfig.Group.STORAGE});
        }
    }
}
