/*
 * Binds notice messages to rows that show the sender's avatar, nickname and a check toggle. Taps
 * on the toggle go to the adapter's child-click listener.
 */
package app.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;

import app.image.transform.ImageLoaderUtils;
import app.model.NoticeMessage;
import app.util3.DensityUtils;

public class GreetUserAdapter extends BaseQuickAdapter<NoticeMessage, BaseViewHolder> {
  private int itemSize = (DensityUtils.screenWidth - DensityUtils.dp2px(130.0F)) / 3;

  public GreetUserAdapter() {
    super(R.layout.item_greet_user);
  }

  @Override
  public void convert(BaseViewHolder viewHolder, NoticeMessage item) {
    // Rows without user info are skipped, so a recycled view keeps its previous content.
    if (item == null || item.userInfo == null) {
      return;
    }
    ImageView ivHead = viewHolder.getView(R.id.iv_head);
    ImageLoaderUtils.loadPlaceholder(item.userInfo.avatar, ivHead);

    viewHolder.setText(R.id.tv_nick, item.userInfo.nickname)
        .addOnClickListener(R.id.iv_check)
        .setImageResource(R.id.iv_check, item.unchecked
            ? R.drawable.ic_greet_n : R.drawable.ic_greet_p);

  }

}
