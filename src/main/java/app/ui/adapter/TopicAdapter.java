/*
 * Shows topics as '#'-prefixed labels whose background comes from the item's textBackground code,
 * with taps forwarded as child clicks on the layout.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;

import app.model.BannerTitle;

public class TopicAdapter extends BaseQuickAdapter<BannerTitle, BaseViewHolder> {
    public TopicAdapter() {
        super(R.layout.item_topic);
    }

    @Override
    public void convert(BaseViewHolder helper, BannerTitle item) {
        RelativeLayout rl = (RelativeLayout) helper.getView(R.id.rLayout);
        TextView tv = (TextView) helper.getView(R.id.tv_text);
        tv.setText("#" + item.title);
        // White is reset on every bind, so a recycled row keeps no purple text from code 4.
        tv.setTextColor(tv.getResources().getColor(R.color.white_ffffff));
        // textBackground must parse as an integer, or Integer.parseInt throws
        // NumberFormatException. Codes 1 to 4 pick a background, and any other number leaves the
        // recycled row's background as it was.
        if (Integer.parseInt(item.textBackground) == 1){
            rl.setBackgroundResource(R.mipmap.ic_topic_bg1);
        }else if (Integer.parseInt(item.textBackground) == 2){
            rl.setBackgroundResource(R.mipmap.ic_topic_bg2);
        }else if (Integer.parseInt(item.textBackground) == 3){
            rl.setBackgroundResource(R.mipmap.ic_topic_bg3);
        }else if (Integer.parseInt(item.textBackground) == 4){
            rl.setBackgroundResource(R.mipmap.ic_topic_bg4);
            // Only code 4 also changes the text colour, replacing the white set above.
            tv.setTextColor(Color.parseColor("#7B00FF"));
        }
        // The whole layout is the click target and is reported through the child-click listener.
        helper.addOnClickListener(R.id.rLayout);
    }
}
