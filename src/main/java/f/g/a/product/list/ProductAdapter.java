/*
 * Binds each Product into a list row with its price, title and optional subtitle, and marks
 * recommended products with an icon and a highlighted background.
 */
package f.g.a.product.list;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.dalretec.common.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.Product;

public class ProductAdapter extends BaseQuickAdapter<Product,BaseViewHolder> {
    public ProductAdapter() {
        super(R.layout.list_item_product);
    }
    @Override
    public void convert(BaseViewHolder helper,Product item) {
        helper.setText(R.id.btn_pay,item.priceText)
                .setText(R.id.tv_title,item.title)
                .setText(R.id.tv_sub_title,item.subtitle)
                .setGone(R.id.tv_sub_title,!TextUtils.isEmpty(item.subtitle));
        RelativeLayout rl=helper.getView(R.id.rl);
        ImageView icChargeRecommend=helper.getView(R.id.ic_charge_recommend);
        // The row's first background is stored once, in a one-element Drawable array under the rl
        // id tag, so a recycled row that showed the highlighted background can restore the
        // original.
        if (!(rl.getTag(R.id.rl) instanceof Drawable[])) {
            rl.setTag(R.id.rl, new Drawable[]{rl.getBackground()});
        }
        // A non-null one field alone selects the recommended look.
        if (item.one != null) {
            icChargeRecommend.setVisibility(View.VISIBLE);
            Resources res = rl.getResources();
            Drawable bg = res.getDrawable(R.drawable.common_bg_gray_chargone_round10_sp);
            rl.setBackground(bg);
        } else {
            icChargeRecommend.setVisibility(View.GONE);
            rl.setBackground(((Drawable[]) rl.getTag(R.id.rl))[0]);
        }

    }
}
