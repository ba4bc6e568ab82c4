/*
 * Renders a text message whose bubble drawable and colors depend on a bubble tag. findViews reads
 * the CommonTextMsg attachment and sets the tag to "4" when the attachment has true_words. The
 * bubble getters then pick the drawable, padding and text color from the tag. bindData sets the
 * clickable-span text, with a link color that depends on the same tag, plus click and long-click
 * handling.
 */
package app.chat.message.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.im.kit.ui.api.ChatNavigator;
import app.im.kit.ui.business.session.viewholder.BaseViewHolder;
import app.im.kit.ui.common.widget.list.adapter.MsgAdapter;
import app.uri.action.ClickableTagFormatter;
import app.util3.DensityUtils;

import androidx.core.content.ContextCompat;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg;

import com.mo.chat.R;

public class TextMessageHolder extends BaseViewHolder {

    /**
     * This class only ever sets the tag to "1" (here) or "4" (in findViews). The switches also
     * handle "2" and "3".
     */
    private String bubbleTag = "1";

    private CommonTextMsg textMsg;
    public TextView textView;

    public TextMessageHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_text;
    }

    /**
     * Returns the left drawable and, as a side effect, sets padding and text color. Tag "1" and
     * unknown tags keep the white background with black text. "3" uses yellow text, and "4" gives
     * the true-word selector with black text.
     */
    private int applyLeftBubble() {
        int layoutId = R.drawable.nim_message_left_white_bg;
        int color = Color.BLACK;
        if (!TextUtils.isEmpty(bubbleTag)) {
            switch (bubbleTag) {
                case "2":
                    layoutId = R.drawable.bg_msg_barrage_left;
                    break;
                case "3":
                    layoutId = R.drawable.bg_msg_top_left;
                    color = ContextCompat.getColor(context, R.color.yellow_F0C987);
                    break;
                case "4":
                    layoutId = R.drawable.nim_true_word_item_left_selector;
                    break;
            }
        }
        textView.setPadding(DensityUtils.dpToPx(15), DensityUtils.dpToPx(8), DensityUtils.dpToPx(15), DensityUtils.dpToPx(8));
        textView.setTextColor(color);

        return layoutId;
    }

    /**
     * With the default tag "1" this returns the blue background with white text. "3" switches to
     * yellow text, and "4" uses the true-word selector while keeping white text.
     */
    private int applyRightBubble() {
        int layoutId = R.drawable.nim_message_item_right_selector;
        int color = Color.WHITE;
        if (!TextUtils.isEmpty(bubbleTag)) {
            switch (bubbleTag) {
                case "1":
                    color = Color.WHITE;
                    layoutId = R.drawable.nim_message_right_blue_bg;
                    break;
                case "2":
                    color = Color.WHITE;
                    layoutId = R.drawable.bg_msg_barrage_right;
                    break;
                case "3":
                    layoutId = R.drawable.bg_msg_top_right;
                    color = ContextCompat.getColor(context, R.color.yellow_F0C987);
                    break;
                case "4":
                    layoutId = R.drawable.nim_true_word_item_right_selector;
                    break;
            }
        }
        textView.setPadding(DensityUtils.dpToPx(10), DensityUtils.dpToPx(8), DensityUtils.dpToPx(15), DensityUtils.dpToPx(8));
        textView.setTextColor(color);
        return layoutId;
    }

    /**
     * These getters also change the text view's padding and color, so they depend on textView
     * being found first.
     */
    @Override
    public int getLeftBubble() {
        return applyLeftBubble();
    }

    @Override
    public int getRightBubble() {
        return applyRightBubble();
    }

    @Override
    public void bindData() {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClick(TextMessageHolder.this);
            }
        });
        // Uses the attachment captured in findViews; the message is not read again here.
        String msg = textMsg.msg;
        // Link spans are white on the "3" bubble and blue on every other tag.
        textView.setText(ClickableTagFormatter.buildSpannableWithColor(ChatNavigator.getContext(), msg, true, "3".equals(bubbleTag) ? Color.WHITE : Color.BLUE));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setOnLongClickListener(longClickListener);
        Log.e("textMsg", msg);
    }

    public static void handleClick(TextMessageHolder holder) {
        holder.onContentClick();
    }

    @Override
    public void findViews() {
        textView = (TextView) findViewById(R.id.nim_message_item_text_body);
        // The attachment and bubble tag are read when the views are looked up. Nothing here sets
        // the tag back to "1" once it is "4".
        textMsg = (CommonTextMsg) message.getAttachment();
        if (!TextUtils.isEmpty(textMsg.true_words)) {
            bubbleTag = "4";
        }
    }

}
