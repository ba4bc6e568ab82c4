/*
 * Fills each bottom-menu row with an item's icon resource and its name.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;

import app.model.IconLabel;

public class MineBottomAdapter extends BaseQuickAdapter<IconLabel, BaseViewHolder> {


  public MineBottomAdapter() {
    super(R.layout.mine_bottom_list);
  }

  @Override
  public void convert(BaseViewHolder helper, IconLabel item) {
    ImageView iv = (ImageView) helper.getView(R.id.ic_icon);
    TextView tv = (TextView)helper.getView(R.id.tv_name);
    // The icon goes in as the view's background rather than its image source, so it stretches to
    // the view's bounds.
    iv.setBackgroundResource(item.getIcon());
    tv.setText(item.getName());
  }

}
