/*
 * Binds KeyValue pairs to rows that show a name and a value, each row inflated from
 * item_label_info_view.
 */
package app.profile.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;

import app.model.KeyValue;

public class LabelInfoAdapter extends BaseQuickAdapter<KeyValue, BaseViewHolder> {
    public LabelInfoAdapter() {
        super(R.layout.item_label_info_view);
    }

    @Override
    public void convert(BaseViewHolder helper, KeyValue item) {

        // A colon is added only after a non-empty name, so a row with no name shows just its
        // value; the name "Height" becomes "Height:".
        if (TextUtils.isEmpty(item.realmGet$name())) {
            helper.setText(R.id.tv_name, "" + item.realmGet$name())
                    .setText(R.id.tv_value, item.realmGet$value());
        } else {
            helper.setText(R.id.tv_name, item.realmGet$name() + ":")
                    .setText(R.id.tv_value, item.realmGet$value());
        }
    }
}
