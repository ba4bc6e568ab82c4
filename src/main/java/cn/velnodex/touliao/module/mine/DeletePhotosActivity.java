package cn.velnodex.touliao.module.mine;

import android.content.Intent;
import android.widget.ImageView;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.call.UserRepository;
import app.image.transform.ImageLoaderUtils;
import app.model.DataListResponse;
import app.model.ResourceItem;
import app.model.StatusRecord;
import app.net.response.AbstractTipSingleObserver;
import app.util3.GsonUtils;
import app.util3.ToastUtils;

/**
 * One photo of the user's album (extras "photoList" the album as JSON, "position" this photo) with a delete button in
 * the title bar. Deleting saves the album without it (/user/dating_album_photo/set.php, status "1") and hands the
 * saved album back to ManagePhotoActivity: result code 2, extra "photoList" (a DataListResponse as JSON).
 */
public class DeletePhotosActivity extends BaseActivity {

    public static final int RESULT_DELETED = 2;

    private int position;
    private List<StatusRecord> photos;

    @Override
    public int getContentViewId() {
        return R.layout.activity_delete_photos;
    }

    @Override
    public void initView() {
        setBack();
        position = getIntent().getIntExtra("position", 0);
        List<StatusRecord> parsed = GsonUtils.parseList(getIntent().getStringExtra("photoList"), StatusRecord.class);
        photos = parsed == null ? new ArrayList<StatusRecord>() : parsed;
        setTitle((position + 1) + "/" + photos.size());
        if (position >= 0 && position < photos.size()) {
            ImageLoaderUtils.load(photos.get(position).realmGet$src(), (ImageView) findViewById(R.id.iv_delete_photo));
            getTitleBar().addRightText(R.string.blog_delete, v -> deletePhoto());
        }
    }

    @Override
    public void init() {
    }

    private void deletePhoto() {
        ResourceItem item = new ResourceItem();
        item.url = photos.get(position).realmGet$src();
        item.order = position + 1;
        item.status = "1";
        UserRepository.getAlbumList(GsonUtils.toJson(Collections.singletonList(item)))
                .subscribe(new AbstractTipSingleObserver<DataListResponse>() {
                    @Override
                    public void showTip(String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(DataListResponse album) {
                        setResult(RESULT_DELETED, new Intent().putExtra("photoList", GsonUtils.toJson(album)));
                        finish();
                    }
                });
    }
}
