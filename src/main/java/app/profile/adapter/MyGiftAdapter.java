/*
 * Binds MyGift entries to list rows that show the gift image, its name and a count.
 */
package app.profile.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;
import com.dalretec.modellib.data.model.MyGift;

import app.image.transform.ImageLoaderUtils;

public class MyGiftAdapter extends BaseQuickAdapter<MyGift, BaseViewHolder> {
    public MyGiftAdapter() {
        super(R.layout.list_item_mygift);
    }

    @Override
    public void convert(BaseViewHolder helper, MyGift item) {
        ImageView iv_gift = helper.getView(R.id.iv_gift);
        ImageLoaderUtils.loadPlaceholder(item.image, iv_gift);
        // The count gets an "X" prefix, so num 3 is shown as "X3".
        helper.setText(R.id.tv_name_sum, "X" + item.num)
                .setText(R.id.tv_name, item.name);

    }
}
