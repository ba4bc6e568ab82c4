/*
 * Binds each GiftNumInfo row to the item_gift_num layout. The row shows the combo-effect icon that
 * ComboGiftManager picks for the entry's num, then the entry's title and description.
 */
package app.gift.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;
import com.dalretec.modellib.data.model.GiftNumInfo;

import f.g.a.gift.combo.ComboGiftManager;

public class GiftNumAdapter extends BaseQuickAdapter<GiftNumInfo, BaseViewHolder> {

    public GiftNumAdapter() {
        super(R.layout.item_gift_num);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftNumInfo item) {
        helper.setImageResource(R.id.iv_effect_level, ComboGiftManager.comboEffectIcon(item.num))
                .setText(R.id.tv_num_title, item.numTitle)
                .setText(R.id.tv_num_desc, item.numDesc);
    }
}
