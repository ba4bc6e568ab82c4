package lib.camera.filter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lib.camera.filter.model.FilterItem;

/** The row of camera filters, the chosen one marked. */
public class FilterAdapter extends BaseQuickAdapter<FilterItem, BaseViewHolder> {
    private int selectedPosition;

    public FilterAdapter(List<FilterItem> filters) {
        super(android.R.layout.simple_list_item_1, filters);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterItem item) {
        helper.setText(android.R.id.text1, item.name);
        helper.itemView.setSelected(getData().indexOf(item) == selectedPosition);
    }
}
