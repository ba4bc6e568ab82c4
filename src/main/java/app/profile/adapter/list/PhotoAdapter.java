/*
 * Binds StatusRecord entries to photo tiles, loading each record's image source.
 */
package app.profile.adapter.list;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;

import app.image.transform.ImageLoaderUtils;
import app.model.StatusRecord;

public class PhotoAdapter extends BaseQuickAdapter<StatusRecord, BaseViewHolder> {

    public PhotoAdapter() {
        super(R.layout.list_info_photo);
    }

    @Override
    public void convert(BaseViewHolder helper, StatusRecord item) {
        ImageView ivPhoto = helper.getView(R.id.iv_info_photo);
        // A null or empty source shows the local R.mipmap.bg_photo_add image instead of a remote
        // one.
        if (TextUtils.isEmpty(item.realmGet$src())) {
            ImageLoaderUtils.loadPlaceholder(R.mipmap.bg_photo_add,ivPhoto);
        } else {
            ImageLoaderUtils.loadPlaceholder(item.realmGet$src(),ivPhoto);
        }
    }

}
