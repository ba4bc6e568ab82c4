/*
 * Binds UserDetail users to a simpler list row with name, age badge, a remark or a gender-based
 * fallback text, plain keyword labels and an avatar. The image-tag rows are emptied and always
 * hidden here. Taps on greet_sb and send_msg are reported as child clicks.
 */
package app.profile.adapter.list;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;

import app.model.UserDetail;
import app.util3.PicassoUtils;

public class FriendSimpleAdapter extends BaseQuickAdapter<UserDetail, BaseViewHolder> {
    private int layoutMode = 1;
    private static final int ITEM_LIMIT = 3;

    public FriendSimpleAdapter() {
        super(R.layout.list_item_friend_2);
    }

    @Override
    @SuppressLint("WrongConstant")
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void convert(BaseViewHolder helper, UserDetail item) {
        helper.setText(R.id.tv_name, item.realmGet$nickname())
                .setText(R.id.tv_age, String.valueOf(item.realmGet$age()))
                .setBackgroundRes(R.id.tv_age, item.realmGet$gender() == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age)
                .setText(R.id.tv_signature, item.getRemark())
                .addOnClickListener(R.id.greet_sb)
                .addOnClickListener(R.id.send_msg);
        TextView signView = helper.getView(R.id.tv_signature);
        // An empty remark is replaced by one of two fixed texts, chosen by whether gender is 1.
        if (TextUtils.isEmpty(item.getRemark())) {
            signView.setText(item.realmGet$gender() == 1 ? "一位来自火星的帅哥" : "一位来自火星的美女");
        }
        TextView textView = helper.getView(R.id.tv_age);
        textView.setCompoundDrawablesWithIntrinsicBounds(
                item.realmGet$gender() == 1 ? R.drawable.ic_sex_male : R.drawable.ic_sex_female,
                0, 0, 0);

        LinearLayout reviewLayout = helper.getView(R.id.ll_review);
        LinearLayout tagsLayout = helper.getView(R.id.ll_tags);
        // Both containers are emptied first because rows are recycled; otherwise children from an
        // earlier user would stay.
        reviewLayout.removeAllViews();
        tagsLayout.removeAllViews();
        tagsLayout.setVisibility(View.GONE);
        // Keywords are added as white 9sp TextViews with default layout params and no background,
        // unlike the rounded chips in FriendListAdapter.
        if (item.getKeywords().size() > 0) {
            for (int index = 0; index < item.getKeywords().size(); index++) {

                reviewLayout.setVisibility(View.VISIBLE);
                TextView reviewTv = new TextView(mContext);
                reviewTv.setTextColor(mContext.getResources().getColor(R.color.white_ffffff));
                reviewTv.setText(String.valueOf(item.getKeywords().get(index)));
                reviewTv.setTextSize(9);
                reviewLayout.addView(reviewTv);
            }
        } else {
            reviewLayout.setVisibility(View.GONE);
        }

        LinearLayout tagsNameLayout = helper.getView(R.id.ll_tags_name);
        tagsNameLayout.removeAllViews();
        tagsNameLayout.setVisibility(View.GONE);
        ImageView iv_head = helper.getView(R.id.iv_head);
        PicassoUtils.loadImageSized(item.realmGet$avatar(), iv_head, 0, 0);
    }


}
