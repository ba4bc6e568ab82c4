/*
 * Shows the image of each status record in full, scaled to fit inside its view.
 */
package app.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;

import app.image.transform.ImageLoaderUtils;
import app.model.StatusRecord;

public class PhoneViewAdapter extends BaseQuickAdapter<StatusRecord, BaseViewHolder> {
  public PhoneViewAdapter() {
    super(R.layout.list_phone_view);
  }

  @Override
  public void convert(BaseViewHolder holder, StatusRecord record) {
    // Null records are skipped and leave the recycled view unchanged.
    if (record == null) return;
    ImageView ivPhoto = holder.getView(R.id.iv_view_pic);
    // CENTER_INSIDE only ever shrinks the image and keeps its aspect ratio, so the whole picture
    // stays visible.
    ImageLoaderUtils.loadWithScaleType(record.realmGet$src(), ivPhoto, ImageView.ScaleType.CENTER_INSIDE);
  }
}
