/*
 * Binds recommended UserDetail users to cards with an avatar, a gender label, a nickname and
 * either a message button or a video button. The user id's parity decides which button shows,
 * unless the LIMITED preference forces the message button. Both buttons report taps as child
 * clicks.
 */
package app.profile.adapter.list;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;
import com.pingan.baselibs.utils.PropertiesUtil;

import app.image.transform.ImageLoaderUtils;
import app.model.UserDetail;

public class RecommendAdapter extends BaseQuickAdapter<UserDetail, BaseViewHolder> {

    public RecommendAdapter() {
        super(R.layout.list_item_recommend);
    }

    @SuppressLint("WrongConstant")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void convert(BaseViewHolder helper, UserDetail item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        TextView tvGender = helper.getView(R.id.tv_gender);
        TextView tvName = helper.getView(R.id.tv_name);
        Button btnVideo = helper.getView(R.id.btn_video);
        Button btnMsg = helper.getView(R.id.btn_msg);
        ImageLoaderUtils.loadPlaceholder(item.realmGet$avatar(), ivHead);
        // The label depends only on gender == 1; every other value gets the second label.
        tvGender.setText(item.realmGet$gender() == 1 ? "男神" : "女神");
        tvName.setText(item.realmGet$nickname());
        // Even ids show only the message button and odd ids only the video button, so id "1003"
        // shows video. The id must parse as a long, or parseLong throws NumberFormatException.
        btnMsg.setVisibility(Long.parseLong(item.realmGet$userid()) % 2 == 0 ? View.VISIBLE : View.GONE);
        btnVideo.setVisibility(Long.parseLong(item.realmGet$userid()) % 2 == 0 ? View.GONE : View.VISIBLE);

        // When LIMITED is stored as true, the parity choice is overridden and only the message
        // button shows; a missing value counts as false.
        if (PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.LIMITED, false)) {
            btnMsg.setVisibility(View.VISIBLE);
            btnVideo.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.btn_msg);
        helper.addOnClickListener(R.id.btn_video);
    }
}
