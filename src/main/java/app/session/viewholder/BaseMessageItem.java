package app.session.viewholder;

import android.view.View;
import android.view.ViewGroup;

import app.im.kit.ui.business.session.viewholder.BaseViewHolder;
import app.im.kit.ui.common.widget.list.adapter.MsgAdapter;

/** A message holder that looks its views up in the whole row ({@link #itemView}), for cards. */
public abstract class BaseMessageItem extends BaseViewHolder {

    /** The whole row. */
    protected View itemView;

    public BaseMessageItem(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getLeftBubble() {
        return 0;
    }

    @Override
    public int getRightBubble() {
        return 0;
    }

    @Override
    public View createView(ViewGroup parent) {
        itemView = super.createView(parent);
        return itemView;
    }
}
