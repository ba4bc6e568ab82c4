/*
 * Shows each review string as a label with rounded corners. Its fill colour depends on the gender
 * that was set on the adapter.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;

public class ReviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  /**
   * Starts at 0, which falls into the non-2 colour; changing it affects only rows bound
   * afterwards, unless the adapter is refreshed.
   */
  private int gender;

  public ReviewAdapter() {
    super(R.layout.item_review_layout);
  }

  @Override
  @SuppressLint("WrongConstant")
  public void convert(BaseViewHolder helper, String item) {
    TextView view = helper.getView(R.id.tv_review);
    // Gender 2 gets one fill colour and every other value gets the other. A new drawable is built
    // on every bind, with a 15 px corner radius and one solid colour.
    if (gender == 2) {
      GradientDrawable shape = new GradientDrawable();
      shape.setShape(GradientDrawable.RECTANGLE);
      shape.setGradientType(GradientDrawable.LINEAR_GRADIENT);
      shape.setCornerRadius(15);
      shape.setColor(Color.parseColor("#FF7393"));
      view.setBackground(shape);
    } else {
      GradientDrawable shape = new GradientDrawable();
      shape.setShape(GradientDrawable.RECTANGLE);
      shape.setGradientType(GradientDrawable.LINEAR_GRADIENT);
      shape.setCornerRadius(15);
      shape.setColor(Color.parseColor("#73A1FF"));
      view.setBackground(shape);
    }
    helper.setText(R.id.tv_review, item);
  }

  public void setGender(int gender) {
    this.gender = gender;
  }
}
