/*
 * Shows status records as square photo thumbnails, three to a row. Taps are forwarded through the
 * child-click listener.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;

import app.image.transform.ImageLoaderUtils;
import app.model.StatusRecord;
import app.util3.DensityUtils;

public class ManagePhotoAdapter extends BaseQuickAdapter<StatusRecord, BaseViewHolder> {
  /**
   * Screen width less a 48dp margin, split into three. For example, 1080 px minus 144 px leaves
   * 936, which gives 312 px cells.
   */
  private int itemSize = (DensityUtils.screenWidth - DensityUtils.dp2px(48.0F)) / 3;

  public ManagePhotoAdapter() {
    super(R.layout.list_manage_photo);
  }

  @Override
  public void convert(BaseViewHolder holder, StatusRecord statusRecord) {
    ImageView ivPhoto = holder.getView(R.id.iv_manage_photo);
    holder.addOnClickListener(R.id.iv_manage_photo);
    ViewGroup.LayoutParams para = ivPhoto.getLayoutParams();
    // Width and height are set to the same value, so every thumbnail is square whatever the
    // image's shape.
    para.width = para.height = itemSize;
    ivPhoto.setLayoutParams(para);
    ImageLoaderUtils.loadPlaceholder(statusRecord.realmGet$src(), ivPhoto);
  }
}
