/*
 * Shows the user's album photos in a three-column grid and lets them add or replace photos, with
 * the initial list parsed from the JSON extra "album_photo". The add button or an empty slot opens
 * a picker, and each picked image is uploaded through the presenter. The returned url is then sent
 * back as a one-item list to presenter.loadAlbum, and the list that comes back in onLoginResult
 * replaces the grid. Tapping a filled slot opens DeletePhotosActivity, whose result carries the
 * edited list back. Leaving by the title back button or the back key asks any
 * FriendDetailsActivity on the stack to refresh before finishing.
 */
package cn.velnodex.touliao.module.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.luck.picture.lib.entity.LocalMedia;
import cn.velnodex.touliao.dialog.SelectPhotoDialog;
import cn.velnodex.touliao.module.home.FriendDetailsActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;

import app.ui.adapter.ManagePhotoAdapter;
import app.contract.LoginView;
import app.presenter.PhotoUploadPresenter;
import app.main.core.decoration.GridSpacingDecoration;
import lib.media.picker.core.MediaSelection;
import lib.media.picker.core.launcher.MediaPicker;
import f.g.a.loading.LoadingDialog;

import lib.base.common.manager.ActivityStack;
import app.util3.DensityUtils;
import app.util3.DialogUtils;
import app.util3.GsonUtils;
import app.util3.ToastUtils;
import app.model.DataListResponse;
import app.model.ResourceItem;
import app.model.StatusRecord;

import java.util.ArrayList;
import java.util.List;

public class ManagePhotoActivity extends BaseActivity implements LoginView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_manage_list)
    public RecyclerView rv_manage_list;

    private LoadingDialog progressDialog;

    private PhotoUploadPresenter presenter;

    private ManagePhotoAdapter photoAdapter;

    /**
     * JSON array of StatusRecord from the "album_photo" extra; null or empty yields an empty grid.
     */
    public String albumPhotos;

    /**
     * Created in initView before any picker can open, because openLocalPicker hands it to
     * MediaPicker as the current selection.
     */
    private List<LocalMedia> localMediaList;

    private SelectPhotoDialog selectPhotoDialog;

    public String currentPath;

    /**
     * Order sent with the next upload: 0 appends at the end, otherwise the tapped slot's position
     * plus one.
     */
    public int clickedIndex;
    /**
     * Kept equal to the adapter's data, because it is serialized and sent to DeletePhotosActivity.
     */
    public List<StatusRecord> photoList;

    @Override
    public int getContentViewId() {
        return R.layout.activity_manage_photo;
    }

    @Override
    public void init() {
    }

    @Override
    public void onShowTipsRes(int resId) {

    }

    @Override
    public void onShowTips(String toastMsg) {

    }

    @Override
    public void initView() {
        // Same refresh-then-finish sequence as onKeyDown, so both exits notify the details screen.
        getTitleBar().setTitleWithBack("我的照片", v -> {
            FriendDetailsActivity friendDetailsActivity = (FriendDetailsActivity) ActivityStack.getInstance().getActivity(FriendDetailsActivity.class);
            if (null != friendDetailsActivity) {
                friendDetailsActivity.setRefreshing(true);
            }
            finish();
        });
        setRightImageButton(R.mipmap.ic_add_photo, v -> {
            clickedIndex = 0; // 0: 加在最后
            showSelectPhotoDialog();
        });
        localMediaList = new ArrayList<>();
        albumPhotos = getIntent().getStringExtra("album_photo");
        progressDialog = new LoadingDialog(this);
        presenter = new PhotoUploadPresenter();
        // Attached before any upload so the result callbacks of this view can fire.
        presenter.attachView(this);

        initPhotoList();
    }

    private void initPhotoList() {
        photoList = TextUtils.isEmpty(albumPhotos) ? new ArrayList<StatusRecord>() : GsonUtils.parseList(albumPhotos, StatusRecord.class);
        photoAdapter = new ManagePhotoAdapter();
        photoAdapter.setNewData(photoList);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rv_manage_list.setLayoutManager(layoutManager);
        rv_manage_list.setAdapter(photoAdapter);
        // Column count must match the GridLayoutManager's three columns so spacing lines up.
        GridSpacingDecoration itemDecoration = new GridSpacingDecoration(3, DensityUtils.dpToPx(2.0F), true);
        rv_manage_list.addItemDecoration(itemDecoration);
        photoAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onError(String msg) {
        // Any presenter error shows the generic upload-failed text; msg is not shown.
        ToastUtils.showToast(R.string.upload_failed);
        progressDialog.dismiss();
    }

    @Override
    public void onCodeSent(String msg) {
        ToastUtils.showToast(msg);
        progressDialog.dismiss();
    }

    @Override
    public void onPhoneBound(String url) {
        // 服务器的order从1开始
        List<ResourceItem> list = new ArrayList<>();
        ResourceItem item = new ResourceItem();
        item.url = url;
        // For example, tapping the slot at position 2 gives order 3 to the first uploaded photo,
        // and every later photo from the same pick is sent with order 0.
        item.order = clickedIndex;
        clickedIndex = 0; // 同时选的其他照片加在最后
        item.status = "0";
        list.add(item);
        progressDialog.show();
        // Sends a JSON array with this one item; the refreshed album arrives in onLoginResult.
        presenter.loadAlbum(GsonUtils.toJson(list));
        progressDialog.dismiss();
    }

    @Override
    public void onLoginResult(DataListResponse loginBean) {
        // A missing response or data list leaves the grid unchanged.
        if (loginBean == null || loginBean.data == null) {
            return;
        }
        ToastUtils.showToast("相册保存成功");

        // Replaces the whole grid with the server's list, then re-reads photoList from the adapter
        // so later deletions get current data.
        photoAdapter.setNewData(loginBean.data);
        photoList = photoAdapter.getData();
        progressDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is shared: result code 2 means DeletePhotosActivity returned an edited
        // "photoList", while -1 (Activity.RESULT_OK) below is handled as a picker result.
        if (requestCode == 1 && resultCode == 2) {
            if (null != data) {
                setPhotoList(GsonUtils.parseObject(data.getStringExtra("photoList"), DataListResponse.class));
            }
        } else {
            if (resultCode == -1) {
                if (data != null) {
                    switch (requestCode) {
                        case 1:
                            localMediaList = MediaSelection.obtainResult(data);
                            // Each picked image is uploaded separately, so several uploads can run
                            // for one selection.
                            for (int i = 0; i < localMediaList.size(); i++) {
                                currentPath = localMediaList.get(i).getPath();
                                uploadPhoto(currentPath);
                            }

                            break;
                    }
                }

            }
        }

    }

    private void uploadPhoto(String path) {
        progressDialog.show();
        presenter.uploadPhoto(path);
    }


    /**
     * Copies into a fresh list; a null response or an empty data list gives an empty grid.
     */
    private void setPhotoList(DataListResponse dataListResponse) {
        List<StatusRecord> photoList = new ArrayList<>();
        if (null != dataListResponse && !dataListResponse.data.isEmpty()) {
            photoList.addAll(dataListResponse.data);
        }
        this.photoList = photoList;
        photoAdapter.setNewData(photoList);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_manage_photo) {
            // Plus one, so the first slot gives order 1 and never the 0 that means append.
            clickedIndex = position + 1;
            // An empty src marks a placeholder slot, which opens the picker. A slot with a photo
            // opens the deletion screen at that position.
            if (TextUtils.isEmpty(((StatusRecord) adapter.getItem(position)).realmGet$src())) {
                showSelectPhotoDialog();
            } else {
                Intent intent = new Intent(this, DeletePhotosActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("photoList", GsonUtils.toJson(photoList));
                // Uses request code 1 so onActivityResult can read the edited list back.
                startActivityForResult(intent, 1);
            }

        }
    }

    /**
     * A new dialog is built on each call. Only the album choice leads anywhere, through
     * openLocalPicker.
     */
    private void showSelectPhotoDialog() {
        selectPhotoDialog = new SelectPhotoDialog(this);
        selectPhotoDialog.setListener(new SelectPhotoDialog.PhotoSelectListener() {
            @Override
            public void onCameraSelected() {
            }

            @Override
            public void onAlbumSelected() {
                openLocalPicker();
            }
        });
        selectPhotoDialog.show();
    }

    private void openLocalPicker() {
        DialogUtils.showCallbackDialog(this, getString(R.string.local_upload_target), new DialogUtils.DialogCallback() {
            @Override
            public void onConfirm() {
                // Allows up to nine images and passes the last selection so it can be shown as
                // already chosen.
                MediaPicker.pickImage(ManagePhotoActivity.this, 9, false, localMediaList);
            }
        });
    }

    /**
     * 返回时通知好友详情页刷新相册
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key consumed here: refreshes the details screen, finishes and returns true so the
        // default handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FriendDetailsActivity friendDetailsActivity = (FriendDetailsActivity) ActivityStack.getInstance().getActivity(FriendDetailsActivity.class);
            if (null != friendDetailsActivity) {
                friendDetailsActivity.setRefreshing(true);
            }
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
