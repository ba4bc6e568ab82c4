package app.main.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;

import app.model.IconLabel;

/** The menu of the mine tab (MineFragment): one icon over its title per entry. */
public class MineMenuAdapter extends BaseQuickAdapter<IconLabel, BaseViewHolder> {

    public MineMenuAdapter() {
        super(R.layout.item_mine_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, IconLabel item) {
        helper.setImageResource(R.id.iv_mine_menu_icon, item.getIcon())
                .setText(R.id.tv_mine_menu_title, item.getName());
    }
}
