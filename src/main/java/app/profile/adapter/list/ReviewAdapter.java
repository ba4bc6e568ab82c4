/*
 * Binds review strings to rounded labels whose fill colour depends on a gender value set on the
 * adapter.
 */
package app.profile.adapter.list;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;

public class ReviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReviewAdapter() {
        super(R.layout.item_review_layout);
    }

    /**
     * Read on every bind: 2 selects one colour, and any other value, including the default 0,
     * selects the other. Setting it does not redraw rows that are already bound.
     */
    private int gender;

    @SuppressLint("WrongConstant")
    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView reviewTv = helper.getView(R.id.tv_review);
        // A new drawable is built on each bind, so each label owns its own background.
        if(gender == 2){
            GradientDrawable drawable =new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            drawable.setCornerRadius(15);//设置圆角的角度弧度
            drawable.setColor(Color.parseColor("#FF7393"));
            reviewTv.setBackground(drawable);
        }else{
            GradientDrawable drawable =new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            drawable.setCornerRadius(15);//设置圆角的角度弧度
            drawable.setColor(Color.parseColor("#73A1FF"));
            reviewTv.setBackground(drawable);
        }
        helper.setText(R.id.tv_review, item);
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
