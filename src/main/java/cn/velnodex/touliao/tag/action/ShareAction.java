/*
 * Handles a share action from a URI: the content query parameter carries an encrypted,
 * Base64-encoded ShareConfig JSON, and link_share selects the mode. Without link_share, execute
 * makes sure the share image is cached locally, downloading it under a loading dialog if needed,
 * then shows an image preview dialog whose buttons share that file. With link_share, it shows a
 * bottom link dialog whose ShareClickListener shares the title, text and target URL. For the two
 * weixin buttons, the listener first caches the thumbnail through ShareImageCallback or
 * ShareCircleImageCallback. Both dialogs build a ShareInfo and hand it to Navigator with the
 * weixin or qq app id from the config.
 */
package cn.velnodex.touliao.tag.action;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mo.chat.R;
import com.pingan.baselibs.ShareInfo;

import app.uri.action.handler.ActionHandler;

import app.model.ShareConfig;
import app.resource.RequestSigner;
import app.util3.CipherUtil;
import app.util3.Md5Utils;
import app.util3.ToastUtils;
import app.image.transform.ImageLoaderUtils;
import app.call.UserService2;
import app.net.response.AbstractTipSubscriber;

import f.g.a.loading.LoadingDialog;
import app.core.main.Navigator;

import com.google.gson.Gson;

import java.io.File;

import okhttp3.ResponseBody;

public class ShareAction extends ActionHandler {

    /**
     * The decoded config. Its image field is replaced with the local file path once the image is
     * cached, and the dialogs read it from then on.
     */
    private ShareConfig content;
    /**
     * Only checked for null: any value, even an empty one, selects the link dialog.
     */
    private final String linkShare;

    private ShareAction(Activity context, String path, String linkShare) {
        super(context);
        // path 为加密后再 Base64 编码的分享配置 JSON
        byte[] realPath = CipherUtil.decrypt(Base64.decode(
                path, Base64.DEFAULT), RequestSigner.libCode);
        // The decrypted bytes become a String in the platform default charset before Gson maps
        // them onto ShareConfig; a malformed payload throws here, so fromUri fails instead of
        // returning.
        this.content = new Gson().fromJson(new String(realPath), ShareConfig.class);
        this.linkShare = linkShare;
    }

    public static ShareAction fromUri(Activity context, Uri uri) {
        // Both parameters come straight from the URI; link_share is null when absent, which
        // selects image mode.
        String path = uri.getQueryParameter("content");
        String linkShare = uri.getQueryParameter("link_share");
        return new ShareAction(context, path, linkShare);
    }

    @Override
    public void execute() {
        // Nothing happens when the config is missing or has no image, even in link mode.
        if (content != null && !TextUtils.isEmpty(content.image)) {
            if (linkShare == null) {
                // 以图片地址的 MD5 作为本地缓存文件名
                String imgUrl = Md5Utils.md5Hex(content.image);
                // The cache name is the MD5 hex of the image URL, so the same URL always maps to
                // the same file in the app's external Pictures directory and is downloaded only
                // once.
                File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), imgUrl);
                String filePath = file.getAbsolutePath();
                // A cached file is used at once. Otherwise the download writes to filePath, and
                // only onComplete swaps content.image to that path and opens the dialog.
                if (file.exists()) {
                    content.image = filePath;
                    showImageDialog();
                } else {
                    final LoadingDialog loadingDialog = new LoadingDialog(activity);
                    loadingDialog.show();
                    UserService2.download(content.image, filePath).subscribe(new AbstractTipSubscriber<ResponseBody>() {
                        @Override
                        public void showTip(String tip) {
                            // On failure the preview dialog is never shown; the user gets a toast
                            // and the loading dialog closes.
                            ToastUtils.showToastRes(R.string.load_share_data_failed);
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // From here on content.image holds a file path, not a URL.
                            content.image = filePath;
                            ShareAction.this.showImageDialog();
                            loadingDialog.dismiss();
                        }
                    });
                }
            }else {
                showLinkDialog();
            }
        }
    }

    /**
     * Preview dialog for image mode; its listener shares content.image, which at this point is the
     * local file path.
     */
    private void showImageDialog() {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_share, null);
        final ViewHolder holder = new ViewHolder(view);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareInfo info = new ShareInfo();
                // showImageDialog is reached from execute only with linkShare null, so type is 0
                // here.
                if (ShareAction.this.linkShare == null){
                    info.type = 0;
                }else {
                    info.type = 2;
                }
                info.imgUrl = ShareAction.this.content.image;
                // shareType encodes the target: 0 weixin, 1 weixin circle, 2 qq, 3 qzone; the last
                // Navigator argument is 0 in every case.
                info.shareType = 0;
                switch (v.getId()) {
                    case R.id.btn_close:
                        dialog.dismiss();
                        break;
                    case R.id.tv_weixin_circle:
                        // If the config has no weixin section (or, in the cases below, no qq
                        // section), the tap does nothing and the dialog stays open.
                        if (ShareAction.this.content.weixin != null) {
                            info.shareType = 1;
                            Navigator.shareToWeixin(activity, ShareAction.this.content.weixin.appId, info, 0);
                            dialog.dismiss();
                        }
                        break;
                    case R.id.tv_weixin:
                        if (ShareAction.this.content.weixin != null) {
                            info.shareType = 0;
                            Navigator.shareToWeixin(activity, ShareAction.this.content.weixin.appId, info, 0);
                            dialog.dismiss();
                        }
                        break;
                    case R.id.tv_qq:
                        if (ShareAction.this.content.qq != null) {
                            info.shareType = 2;
                            Navigator.shareToQq(activity, ShareAction.this.content.qq.appId, info, 0);
                            dialog.dismiss();
                        }
                        break;
                    case R.id.tv_qzone:
                        if (ShareAction.this.content.qq != null) {
                            info.shareType = 3;
                            Navigator.shareToQq(activity, ShareAction.this.content.qq.appId, info, 0);
                            dialog.dismiss();
                        }
                        break;
                }
            }
        };
        holder.btnClose.setOnClickListener(clickListener);
        holder.tvQq.setOnClickListener(clickListener);
        holder.tvQzone.setOnClickListener(clickListener);
        holder.tvWeixin.setOnClickListener(clickListener);
        holder.tvWeixinCircle.setOnClickListener(clickListener);
        // The path is wrapped as a file URI for the image loader.
        ImageLoaderUtils.loadPlaceholder(Uri.fromFile(new File(content.image)).toString(), holder.image);
        dialog.show();
        // Width and background are set on the dialog's window after show(); the null background
        // removes the default dialog frame so only the layout is drawn.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = activity.getResources().getDimensionPixelSize(R.dimen.dialog_share_width);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawable(null);
    }

    /**
     * Link-mode dialog: it has no close button, only the four share targets, all handled by one
     * ShareClickListener.
     */
    private void showLinkDialog() {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_share_link, null);
        final ViewHolderLink holder = new ViewHolderLink(view);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        ShareClickListener shareClickListener = new ShareClickListener(this, dialog);
        holder.tvQq.setOnClickListener(shareClickListener);
        holder.tvQzone.setOnClickListener(shareClickListener);
        holder.tvWeixin.setOnClickListener(shareClickListener);
        holder.tvWeixinCircle.setOnClickListener(shareClickListener);
        dialog.show();
        Window window = dialog.getWindow();
        // Pinned to the bottom and stretched to the default display width, so it reads as a bottom
        // sheet.
        if (window != null) {
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            params.width = display.getWidth();
            window.setAttributes(params);
        }
    }

    /**
     * Builds a link-type ShareInfo (type 2) from the config's title, content, targetUrl and img.
     * qq targets get the remote img URL, while weixin targets get a locally cached copy.
     */
    public static class ShareClickListener implements View.OnClickListener {
        /**
         * Package-visible so the download callbacks can reach the activity and the config through
         * this listener.
         */
        final ShareAction shareAction;
        private final AlertDialog alertDialog;

        public ShareClickListener(ShareAction shareAction, AlertDialog dialog) {
            this.shareAction = shareAction;
            alertDialog = dialog;
        }

        @Override
        public void onClick(View v) {
            ShareInfo info = new ShareInfo();
            info.type = 2;
            info.title = shareAction.content.title;
            info.content = shareAction.content.content;
            info.targetUrl = shareAction.content.targetUrl;
            info.imgUrl = shareAction.content.img;
            info.shareType = 0;
            switch (v.getId()) {
                case R.id.tv_weixin_circle:
                    if (shareAction.content.weixin != null) {
                        info.shareType = 1;
                        // Same cache scheme as execute, keyed on img instead of image. An existing
                        // file is shared at once; otherwise it is downloaded and the callback
                        // finishes the share.
                        String imgUrl = Md5Utils.md5Hex(shareAction.content.img);
                        File file = new File(shareAction.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), imgUrl);
                        final String filePath = file.getAbsolutePath();
                        if (file.exists()) {
                            info.imgUrl = filePath;
                            Navigator.shareToWeixin(shareAction.activity, shareAction.content.weixin.appId, info, 0);
                            alertDialog.dismiss();
                        }else {
                            final LoadingDialog loadingDialog = new LoadingDialog(shareAction.activity);
                            loadingDialog.show();
                            // info already carries shareType 1, so the callback only has to set
                            // the image path.
                            UserService2.download(shareAction.content.img, filePath).subscribe(new ShareCircleImageCallback(this, info, filePath, loadingDialog));
                        }
                    }
                    break;
                case R.id.tv_weixin:
                    if (shareAction.content.weixin != null) {
                        info.shareType = 0;
                        String imgUrl = Md5Utils.md5Hex(shareAction.content.img);
                        File file = new File(shareAction.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), imgUrl);
                        final String filePath = file.getAbsolutePath();
                        if (file.exists()) {
                            info.imgUrl = filePath;
                            Navigator.shareToWeixin(shareAction.activity, shareAction.content.weixin.appId, info, 0);
                            alertDialog.dismiss();
                        }else {
                            final LoadingDialog loadingDialog = new LoadingDialog(shareAction.activity);
                            loadingDialog.show();
                            // Same steps as the circle branch, with shareType 0, completed by
                            // ShareImageCallback.
                            UserService2.download(shareAction.content.img, filePath).subscribe(new ShareImageCallback(this, info, filePath, loadingDialog));
                        }
                    }
                    break;
                case R.id.tv_qq:
                    if (shareAction.content.qq != null) {
                        info.shareType = 2;
                        // qq shares use the remote img URL unchanged, with no download step.
                        Navigator.shareToQq(shareAction.activity, shareAction.content.qq.appId, info, 0);
                        alertDialog.dismiss();
                    }
                    break;
                case R.id.tv_qzone:
                    if (shareAction.content.qq != null) {
                        info.shareType = 3;
                            Navigator.shareToQq(shareAction.activity, shareAction.content.qq.appId, info, 0);
                        alertDialog.dismiss();
                    }
                    break;
            }
        }
    }

    /**
     * Finishes a weixin share after the thumbnail download. onComplete points info at the
     * downloaded file, shares, and closes both dialogs. On failure only the loading dialog closes,
     * which leaves the link dialog open for another tap.
     */
    public static class ShareImageCallback extends AbstractTipSubscriber<ResponseBody> {
        private final ShareClickListener clickListener;
        private final ShareInfo info;
        private final String filePath;
        private final LoadingDialog loadingDialog;

        public ShareImageCallback(ShareClickListener clickListener, ShareInfo info, String filePath, LoadingDialog loadingDialog) {
            this.clickListener = clickListener;
            this.info = info;
            this.filePath = filePath;
            this.loadingDialog = loadingDialog;
        }

        @Override
        public void showTip(String tip) {
            ToastUtils.showToastRes(R.string.load_share_data_failed);
            loadingDialog.dismiss();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            info.imgUrl = filePath;
            // Relies on content.weixin being non-null, which the click handler checked before
            // starting the download.
            Navigator.shareToWeixin(clickListener.shareAction.activity, clickListener.shareAction.content.weixin.appId, info, 0);
            clickListener.alertDialog.dismiss();
            loadingDialog.dismiss();
        }
    }

    /**
     * Same steps as ShareImageCallback; the circle target comes from the shareType 1 already set
     * in info, not from this class.
     */
    public static class ShareCircleImageCallback extends AbstractTipSubscriber<ResponseBody> {
        private final ShareClickListener clickListener;
        private final ShareInfo info;
        private final String filePath;
        private final LoadingDialog loadingDialog;

        public ShareCircleImageCallback(ShareClickListener clickListener, ShareInfo info, String filePath, LoadingDialog loadingDialog) {
            this.clickListener = clickListener;
            this.info = info;
            this.filePath = filePath;
            this.loadingDialog = loadingDialog;
        }

        @Override
        public void showTip(String tip) {
            ToastUtils.showToastRes(R.string.load_share_data_failed);
            loadingDialog.dismiss();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            info.imgUrl = filePath;
            Navigator.shareToWeixin(clickListener.shareAction.activity, clickListener.shareAction.content.weixin.appId, info, 0);
            clickListener.alertDialog.dismiss();
            loadingDialog.dismiss();
        }
    }

    /**
     * Fields must stay non-private because ShareAction$ViewHolder_ViewBinding assigns them when
     * ButterKnife.bind runs.
     */
    public static class ViewHolder {
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.tv_weixin)
        public TextView tvWeixin;
        @BindView(R.id.tv_weixin_circle)
        public TextView tvWeixinCircle;
        @BindView(R.id.tv_qq)
        public TextView tvQq;
        @BindView(R.id.tv_qzone)
        public TextView tvQzone;
        @BindView(R.id.btn_close)
        public ImageButton btnClose;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Views for dialog_share_link, bound the same way through
     * ShareAction$ViewHolderLink_ViewBinding; this layout has no image and no close button.
     */
    public static class ViewHolderLink {
        @BindView(R.id.tv_weixin)
        public TextView tvWeixin;
        @BindView(R.id.tv_weixin_circle)
        public TextView tvWeixinCircle;
        @BindView(R.id.tv_qq)
        public TextView tvQq;
        @BindView(R.id.tv_qzone)
        public TextView tvQzone;

        public ViewHolderLink(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
