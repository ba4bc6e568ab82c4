/*
 * Passes a string list to the project's base list adapter with the SMS row layout. Its row binding
 * only looks up the avatar image view.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.mo.chat.R;

import app.ui.base.BaseListAdapter;
import app.ui.base.ViewHolder;

import java.util.List;

public class SmsAdapter extends BaseListAdapter<String> {
  public SmsAdapter(Context context, List<String> datas) {
    super(context, datas);
  }

  @Override
  public int getLayoutId() {
    // The base adapter inflates this layout for every row.
    return R.layout.item_sms_layout;
  }

  @Override
  public void convert(ViewHolder holder, int position, String s) {
    ImageView ivAvatar = holder.findView(R.id.iv_sms_avatar);
  }
}
