/*
 * Renders a greeting chat message: bindData casts the message attachment to Greeting, picks a
 * background from the sender side and the title, then fills the two text views that findViews
 * looks up. The greeting field carries the attachment from bindData into updateBackground.
 */
package app.chat.message.holder;

import android.widget.TextView;

import app.im.kit.ui.business.session.viewholder.BaseViewHolder;
import app.im.kit.ui.common.widget.list.adapter.MsgAdapter;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.Greeting;

import com.mo.chat.R;

/**
 * 早安晚安
 */
public class GreetingHolder extends BaseViewHolder {
    public TextView titleView;
    public TextView subtitleView;

    private Greeting greeting;

    public GreetingHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_goodmoring_item_gift;
    }

    /**
     * Both bubble ids are 0; updateBackground sets the background directly instead.
     */
    @Override
    public int getLeftBubble() {
        return 0;
    }

    @Override
    public int getRightBubble() {
        return 0;
    }

    /**
     * Needs greeting set first. Own messages use the left drawables and others the right. On each
     * side an exact title match picks the morning image, and any other title picks the night one.
     */
    private void updateBackground() {
        if (isMyMessage()) {
            if (greeting.title.equals("早安玫瑰")) {
                contentView.setBackgroundResource(R.drawable.nim_message_item_left_goodmorning);
            } else {
                contentView.setBackgroundResource(R.drawable.nim_message_item_left_goodnight);
            }

        } else {
            if (greeting.title.equals("早安玫瑰")) {
                contentView.setBackgroundResource(R.drawable.nim_message_item_right_goodmorning);
            } else {
                contentView.setBackgroundResource(R.drawable.nim_message_item_right_goodnight);
            }
        }
    }

    @Override
    public void bindData() {
        greeting = (Greeting) message.getAttachment();
        // With no Greeting attachment, the views keep whatever they showed before.
        if (greeting == null) return;


        updateBackground();

        message.getContent();
        titleView.setText(greeting.title);
        subtitleView.setText(greeting.subtitle);

    }

    @Override
    public void findViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        // The subtitle is shown in the view with id tv_gift_sum.
        subtitleView = (TextView) findViewById(R.id.tv_gift_sum);
    }
}
