package feature.chat.kit.ui.business.session.module.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;

import app.model.ContentItem;

/** The quick phrases (常用语) of UsefulLanguageActivity: one line of text each. */
public class UsefulLanguageAdapter extends BaseQuickAdapter<ContentItem, BaseViewHolder> {

    public UsefulLanguageAdapter() {
        super(R.layout.item_useful_language);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentItem item) {
        helper.setText(R.id.tv_content, item.content);
    }
}
