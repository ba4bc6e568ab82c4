/*
 * Shows a centered tip line for a TipsTextMsg. An empty message falls back to a localized
 * unknown-tip string, and the pick_up field chooses the styling.
 */
package app.chat.message.holder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import app.im.kit.ui.api.ChatNavigator;
import app.im.kit.ui.business.session.viewholder.BaseViewHolder;
import app.im.kit.ui.common.widget.list.adapter.MsgAdapter;
import app.uri.action.ClickableTagFormatter;

import androidx.core.content.ContextCompat;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.TipsTextMsg;

import com.mo.chat.R;

public class TipsHolder extends BaseViewHolder {

    public TextView labelView;

    public TipsHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    public boolean isCentered() {
        return true;
    }

    @Override
    public void bindData() {
        // This default is used when the tip's msg is empty.
        String show = context.getString(R.string.unknown_tips_msg);
        TipsTextMsg tipsTextMsg = (TipsTextMsg) message.getAttachment();
        if (!TextUtils.isEmpty(tipsTextMsg.msg)) {
            show = tipsTextMsg.msg;
        }
        // An empty pick_up gives the tip background and clickable-span text with white links. "1"
        // gives plain grey text. "2" gives plain black text in a normal typeface. Any other value
        // leaves the label as it was.
        if (TextUtils.isEmpty(tipsTextMsg.pick_up)) {
            labelView.setBackgroundResource(R.drawable.nim_bg_message_tip);
            labelView.setText(ClickableTagFormatter.buildSpannableWithColor(ChatNavigator.getContext(), show, true, Color.WHITE));
        } else if (TextUtils.equals("1", tipsTextMsg.pick_up)) {
            labelView.setText(show);
            labelView.setTextColor(ContextCompat.getColor(context, R.color.black_999999));
        } else if (TextUtils.equals("2", tipsTextMsg.pick_up)) {
            labelView.setText(show);
            labelView.setTextColor(ContextCompat.getColor(context, R.color.black));
            labelView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

    }

    @Override
    public void findViews() {
        // Looked up directly on the item view.
        labelView = (TextView) view.findViewById(R.id.message_item_notification_label);
    }
}
