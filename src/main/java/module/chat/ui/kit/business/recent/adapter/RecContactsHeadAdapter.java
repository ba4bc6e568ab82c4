package module.chat.ui.kit.business.recent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;

import app.image.transform.ImageLoaderUtils;
import app.model.ConversationRealm;

/** The conversations pinned above the recent contacts (RecContactsHeadView): avatar, name, subtitle, unread count. */
public class RecContactsHeadAdapter extends BaseQuickAdapter<ConversationRealm, BaseViewHolder> {

    public RecContactsHeadAdapter() {
        super(R.layout.item_recent_contact);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationRealm item) {
        ImageLoaderUtils.loadPlaceholder(item.avatar, helper.getView(R.id.img_head));
        helper.setText(R.id.tv_nickname, item.name)
                .setText(R.id.tv_message, item.subtitle)
                .setText(R.id.unread_number_tip, item.unread > 0 ? String.valueOf(item.unread) : "");
    }
}
