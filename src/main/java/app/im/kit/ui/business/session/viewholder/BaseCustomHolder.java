package app.im.kit.ui.business.session.viewholder;

import android.text.TextUtils;
import android.widget.TextView;

import com.mo.chat.R;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import app.im.kit.ui.common.widget.list.adapter.MsgAdapter;

/**
 * A message shown as a line of text (getDescription): plain text and tip messages, and custom messages that
 * no other holder shows. Tips are centred.
 */
public class BaseCustomHolder extends BaseViewHolder {

    protected TextView textView;

    public BaseCustomHolder(MsgAdapter adapter) {
        super(adapter);
    }

    /** The text shown: the message's content, else its attachment type. */
    public String getDescription() {
        if (!TextUtils.isEmpty(message.getContent())) {
            return message.getContent();
        }
        return message.getAttachment() == null ? "" : "[" + message.getAttachment().getClass().getSimpleName() + "]";
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    public boolean isCentered() {
        return message.getMsgType() == MsgTypeEnum.tip;
    }

    @Override
    public void findViews() {
        textView = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    public void bindData() {
        textView.setText(getDescription());
    }
}
