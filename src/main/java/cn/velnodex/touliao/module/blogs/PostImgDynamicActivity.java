/*
 * Lets the user pick images or a video, type text and publish them as one post. The selection is
 * kept as JSON in shared preferences under SELECT_PIC and reloaded by loadSelectedMedia, while
 * postType sets how many items may be picked. Sending walks selectedMedia one item at a time: an
 * image is compressed by the presenter and comes back through showItemAt, which appends the result
 * to uploadedIds and advances uploadIndex until the last item triggers publishContent. A video
 * goes through uploadVideo and showDialog instead. showEmpty handles success and showTabItem
 * offers a retry, while showLoading and hideLoading block the send button in between.
 */
package cn.velnodex.touliao.module.blogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.core.main.Navigator;
import app.presenter.HomeActionView;
import app.presenter.PublishPresenter;
import app.ui.adapter.PicSelectAdapter;
import app.main.core.decoration.GridSpacingDecoration;

import lib.base.common.manager.ActivityStack;
import app.util3.DensityUtils;
import app.util3.DialogUtils;
import app.util3.GsonUtils;
import app.util3.ToastUtils;

import cn.luck.picture.lib.PictureSelector;
import cn.luck.picture.lib.config.PictureMimeType;
import cn.luck.picture.lib.entity.LocalMedia;
import cn.luck.picture.lib.tools.DoubleUtils;
import cn.velnodex.touliao.module.home.FriendDetailsActivity;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;

import uikit.common.ui.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class PostImgDynamicActivity extends BaseActivity implements PicSelectAdapter.OnAddPicClickListener, PicSelectAdapter.OnPicItemClickListener, HomeActionView {
    @BindView(R.id.rv_pic)
    public RecyclerView rv_pic;
    @BindView(R.id.et_content)
    public TextView et_content;
    /**
     * Path of the file now being compressed, set by submitCurrentMedia.
     */
    private String currentPath;
    private PublishPresenter presenter;
    private PicSelectAdapter picAdapter;
    /**
     * 2 is the intent default and is also set for an empty selection; 0 caps the picker at 1 item
     * and any other value at 9.
     */
    private int postType;
    /**
     * Index into selectedMedia of the item being uploaded; only showItemAt advances it.
     */
    private int uploadIndex=0;
    private List<LocalMedia> selectedMedia;
    /**
     * Comma-separated upload results, recreated on each send tap.
     */
    private StringBuilder uploadedIds;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_send)
    public TextView tv_send;
    @BindView(R.id.image_rl_loading)
    public RelativeLayout image_rl_loading;

    private void hideLoading() {
        image_rl_loading.setVisibility(View.GONE);
        // Re-enables the send button so the user can try again.
        tv_send.setClickable(true);
    }

    private void confirmExit() {
        // Asks for confirmation only when media are selected; typed text alone exits at once.
        if (selectedMedia != null && !selectedMedia.isEmpty()) {// 弹窗
            CommonDialog.create(this, "提示", "取消后，内容将不会被保留。确定取消发布吗？", true, new CommonDialog.DialogClickListener() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCancel() {

                }
            }).show();
        } else {
            finish();
        }
    }

    private void loadSelectedMedia() {
        // Type 2 clears the stored selection but leaves selectedMedia as it was; on the first call
        // it is still null and becomes an empty list below.
        if (postType == 2) {
            PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, "");
        } else {
            selectedMedia = GsonUtils.parseList(PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.SELECT_PIC, ""), LocalMedia.class);
        }
        // Falling back to an empty list lets later size checks skip null tests.
        if (selectedMedia == null) {
            selectedMedia = new ArrayList<>();
        }
        // 更新UI
        if (picAdapter != null) {
            picAdapter.setMedias(selectedMedia);// 选择过的多媒体
            // For example, postType 0 gives a cap of 1, and 1 or 2 give 9.
            picAdapter.setMaxSelect(postType == 0 ? 1 : 9);
            picAdapter.notifyDataSetChanged();
        }
    }

    private void hideKeyboard() {
        // 隐藏软键盘
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the text field's window token; clearFocus then drops its cursor.
        manager.hideSoftInputFromWindow(et_content.getWindowToken(), 0);
        et_content.clearFocus();
    }

    private void showRetryDialog() {
        CommonDialog.create(this, "", "文件上传失败，是否重试？", true, new CommonDialog.DialogClickListener() {
            @Override
            public void onConfirm() {
                // Resubmits the item at the current uploadIndex; uploadedIds keeps what earlier
                // items added.
                retryUpload(PostImgDynamicActivity.this);
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    private void showLoading() {
        image_rl_loading.setVisibility(View.VISIBLE);
        // Blocks a second send while the upload runs.
        tv_send.setClickable(false);
    }

    private void uploadCurrentFile() {
        // Does nothing when the index is past the end of the list.
        if (selectedMedia != null && !selectedMedia.isEmpty() && uploadIndex < selectedMedia.size()) {
            // A video item uploads a generated thumbnail plus the original path; any other item
            // goes through compression.
            if (selectedMedia.get(uploadIndex).getMimeType() == PictureMimeType.ofVideo()) {//视频文件
                String path = selectedMedia.get(uploadIndex).getPath();
                if (TextUtils.isEmpty(path)) {
                    hideLoading();
                    ToastUtils.showToast("文件获取失败，请重新选择文件~");
                    return;
                }
                String compressPath = PictureMimeType.createVideoThumbnail(path);
                if (TextUtils.isEmpty(compressPath)) {
                    hideLoading();
                    ToastUtils.showToast("文件读取失败，请重新选择文件~");
                    return;
                }
                // The result arrives through showDialog, which publishes at once without advancing
                // uploadIndex.
                presenter.uploadVideo(compressPath, path);
            } else {
                submitCurrentMedia();
            }
        }
    }

    /**
     * Static entry point used by the retry dialog's callback.
     */
    public static void retryUpload(PostImgDynamicActivity postImgDynamicActivity){
        postImgDynamicActivity.submitCurrentMedia();
    }

    private void submitCurrentMedia() {
        // Prefers the compressed path and falls back to the original one.
        currentPath = selectedMedia.get(uploadIndex).getCompressPath();
        if (TextUtils.isEmpty(currentPath)) {
            currentPath = selectedMedia.get(uploadIndex).getPath();
            if (TextUtils.isEmpty(currentPath)) {
                hideLoading();
                ToastUtils.showToast("上传失败，请重新选择文件~");
                return;
            }
        }
        // The presenter answers through showItemAt with a result string and a type.
        presenter.compressFile(currentPath, postType);
    }

    public static int getPostType(PostImgDynamicActivity postImgDynamicActivity){
       return postImgDynamicActivity.postType;
    }

    @Override
    public void showItemAt(String compressPath, int type) {
        // An empty result aborts the whole send and re-enables the button.
        if (TextUtils.isEmpty(compressPath)) {
            hideLoading();
            showTips("文件上传失败");
            return;
        }
        // 添加到请求包，统一上传
        if (type == 1) {
            uploadedIds.append(compressPath);
            // With 3 images the ids grow as "a", "a,b", "a,b,c"; at index 2, which equals size
            // minus 1, the post is published with "a,b,c".
            if (uploadIndex == selectedMedia.size() - 1) {// 全部上传完了
                if (TextUtils.isEmpty(uploadedIds)) {
                    ToastUtils.showToast("发布失败，请重新选择文件");
                    return;
                }
                presenter.publishContent(et_content.getText().toString(), uploadedIds.toString(), "");
            }else{
                // The comma is added only before another item follows, so no trailing comma is
                // left.
                uploadedIds.append(",");
                uploadIndex ++;
                // The next upload starts from this callback, chaining items one after another.
                uploadCurrentFile();
            }
        }
    }

    @Override
    public void onItemClick(int position, View v) {
        // position indexes selectedMedia directly, so adapter positions must match the list.
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            // Kinds 1, 2 and 3 open image preview, video preview and audio playback; any other
            // value does nothing.
            int mediaType = PictureMimeType.isPictureType(media.getPictureType());
            switch (mediaType) {
                case 1://图片
                    PictureSelector.create(this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectedMedia);
                    break;
                case 2://视频
                    Navigator.previewVideo(this, media.getPath());
                    break;
                case 3://声音
                    PictureSelector.create(this).externalPictureAudio(media.getPath());
                    break;
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(msg);
        hideLoading();
    }

    public void showTips(String tips) {
        ToastUtils.showToast(tips);
    }

    @Override
    public void showNotice(String message) {
        hideLoading();
        // Shows a fixed compression-failure message and ignores the one passed in.
        ToastUtils.showToast("文件压缩失败，请重新选择文件，或者选用大小较小的视频");
    }

    @Override
    public void init() {
        postType = getIntent().getIntExtra("type", 2);
        // Runs before picAdapter exists, so it only fills selectedMedia.
        loadSelectedMedia();
        picAdapter = new PicSelectAdapter(this, this);// 添加图片或视频
        picAdapter.setItemClickListener(this);// 点击事件
        picAdapter.setMedias(selectedMedia);
        rv_pic.setAdapter(picAdapter);
        presenter = new PublishPresenter(this);
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void initView() {
        // Four columns with 5dp spacing between the picked items.
        GridLayoutManager layoutManager = new GridLayoutManager(PostImgDynamicActivity.this, 4);
        rv_pic.addItemDecoration(new GridSpacingDecoration(4, DensityUtils.dpToPx(5.0F), true));//添加分隔线
        rv_pic.setLayoutManager(layoutManager);
    }

    @Override
    public void showDialog(String videoUrl, String tmpPath) {
        // Publishes with tmpPath in the slot that image ids use and the video URL as the third
        // argument.
        presenter.publishContent(et_content.getText().toString(), tmpPath, videoUrl);
    }

    @Override
    public void showTabItem(String msg, int type) {
        // Upload failure: unblock the UI and offer a retry.
        hideLoading();
        showRetryDialog();
    }

    @Override
    public void showEmpty() {
        ToastUtils.showToast("发布成功，等待后台审核");
        hideLoading();
        // 刷新动态
        FriendDetailsActivity friendInfoActivity = (FriendDetailsActivity) ActivityStack.getInstance().getActivity(FriendDetailsActivity.class);
        if (friendInfoActivity != null)
            friendInfoActivity.setRefreshing(true);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode: 99 sets postType 0 (cap 1), 100 sets postType 1
        // (cap 9), and other codes leave the selection as it is.
        switch (resultCode) {
            case 99:
                postType = 0;
                loadSelectedMedia();
                break;
            case 100:
                postType = 1;
                loadSelectedMedia();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation as cancel.
        confirmExit();
    }

    @Override
    @OnClick({R.id.tv_cancel, R.id.tv_send, R.id.image_rl_loading, R.id.rlRoot})
    public void onClick(View view) {
        // Extra debounce on top of the binding's DebouncingOnClickListener.
        if (DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tv_cancel:// 退出发布
                confirmExit();
                break;
            case R.id.tv_send:// 发布
                hideKeyboard();
                // Reset before the empty check, so each send starts with no ids.
                uploadedIds = new StringBuilder();
                if (selectedMedia == null || selectedMedia.isEmpty()) {
                    ToastUtils.showToast("请选择图片或者视频");
                    return;
                }
                showLoading();
                uploadCurrentFile();
                break;
            // image_rl_loading is also bound here but has no case, so taps on the overlay are
            // absorbed.
            case R.id.rlRoot:// 点击外部
                hideKeyboard();
                break;
        }

    }

    @Override
    public void onDestroy() {
        // Clears the stored selection so the next visit starts empty.
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, "");// 释放sp数据
        if (presenter != null)
            presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onAddClick(List<LocalMedia> medias) {
        hideKeyboard();
        // Stored before navigating so that loadSelectedMedia can read it after the picker returns.
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, GsonUtils.toJson(medias));// 储存数据
        // 加载数据
        selectedMedia = medias;
        // An empty selection goes back to the default type 2.
        if (medias.isEmpty())
            postType = 2;
        DialogUtils.showConfirmDialog(PostImgDynamicActivity.this, getString(R.string.live_video_target), new DialogUtils.DialogCallback() {
            @Override
            public void onConfirm() {
                // Reads postType when the user confirms, not when the dialog opens.
                Navigator.openMediaSelect(PostImgDynamicActivity.this, getPostType(PostImgDynamicActivity.this));
            }
        });
    }

    @Override
    public boolean isSwipeBackEnabled() {
        // Swipe-back is disabled, so leaving goes through the back or cancel handling.
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_post_dynamic;
    }

    public void showTipResId(int tips) {

    }
}
