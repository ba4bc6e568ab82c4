/*
 * Lists the recipients of a packet, showing each one's nickname, time, coin amount and circular
 * avatar. A marker flags the optimal entry.
 */
package app.ui.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;

import app.image.transform.ImageLoaderUtils;
import app.model.UserBrief2;

public class PacketDetailAdapter extends BaseQuickAdapter<UserBrief2, BaseViewHolder> {

  public PacketDetailAdapter() {
    super(R.layout.item_packet_detail_list);
  }

  @Override
  public void convert(BaseViewHolder helper, UserBrief2 item) {
    helper.setText(R.id.tv_nick, item.nickname)
        .setGone(R.id.tv_max_label, item.isOptimal == 1)
        .setText(R.id.tv_time, item.updateTime)
        .setText(R.id.tv_coin_num,item.goldNum);
    // Runs on every bind and logs the holder's adapter position.
    Log.e("covert","pos = "+helper.getAdapterPosition());

    ImageView iv = helper.getView(R.id.iv_head);
    String url = item.avatar;
    ImageLoaderUtils.loadCircle(url, iv);
  }
}
