/*
 * Renders a rich-text message in a chat bubble, turning tags in its text into clickable spans
 * through ClickableTagFormatter. bindData styles the bubble by direction, then sets the spanned
 * text and the click, long-click and link handling on the single text view.
 */
package app.chat.message.holder;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import app.im.kit.ui.api.ChatNavigator;
import app.im.kit.ui.business.session.viewholder.BaseViewHolder;
import app.im.kit.ui.common.widget.list.adapter.MsgAdapter;
import app.im.kit.ui.config.AppConfigManager;
import app.uri.action.ClickableTagFormatter;
import app.util3.DensityUtils;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.RichTextMsg;

import com.mo.chat.R;

public class RichTextHolder extends BaseViewHolder {

    public TextView textView;

    public RichTextHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    public int getLeftBubble() {
        return 0;
    }

    @Override
    public int getRightBubble() {
        return 0;
    }

    /**
     * Own messages get the self bubble, padding of 15/8/10/8 dp and black text. Other messages get
     * the other bubble, mirrored padding and white text.
     */
    private void applyBubbleStyle() {
        if (isMyMessage()) {
            textView.setBackgroundResource(AppConfigManager.getConfig().selfBubbleRes);
            textView.setPadding(DensityUtils.dpToPx(15), DensityUtils.dpToPx(8),DensityUtils.dpToPx(10), DensityUtils.dpToPx(8));
            textView.setTextColor(Color.BLACK);
        } else {
            textView.setBackgroundResource(AppConfigManager.getConfig().otherBubbleRes);
            textView.setPadding(DensityUtils.dpToPx(10), DensityUtils.dpToPx(8), DensityUtils.dpToPx(15), DensityUtils.dpToPx(8));
            textView.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void bindData() {
        applyBubbleStyle();

        // A tap on the text is forwarded to the holder's content-click handling through the static
        // helper.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClick(RichTextHolder.this);
            }
        });
        RichTextMsg richTextMsg = (RichTextMsg) message.getAttachment();
        String msg = richTextMsg.msg;
        textView.setText(ClickableTagFormatter.buildSpannable(ChatNavigator.getContext(), msg, true));
        // LinkMovementMethod lets the clickable spans receive taps; without it the spans are drawn
        // but do not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Long presses go to the listener inherited from the base holder.
        textView.setOnLongClickListener(longClickListener);
    }

    public static void handleClick(RichTextHolder holder){
        holder.onContentClick();
    }

    @Override
    public void findViews() {
        textView = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

}
