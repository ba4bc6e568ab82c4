package app.feature.gift.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.Gift;
import com.mo.chat.R;

import app.image.transform.ImageLoaderUtils;

/** One page of the gift shop: the gifts (picture, name, price), one of them selected. */
public class GiftAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {

    private int selectedPosition = -1;

    public GiftAdapter() {
        super(R.layout.item_gift_shop_gift);
    }

    @Override
    public void convert(BaseViewHolder helper, Gift item) {
        helper.setText(R.id.tv_name, item.realmGet$name())
                .setText(R.id.tv_price, String.valueOf(item.realmGet$price()));
        helper.itemView.setSelected(helper.getAdapterPosition() == selectedPosition);
        ImageLoaderUtils.loadPlaceholder(item.realmGet$image(), helper.getView(R.id.iv_gift));
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** Selects the gift at this position (-1: none). */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
