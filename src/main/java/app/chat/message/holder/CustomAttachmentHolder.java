/*
 * Builds a readable description of a custom-attachment message by casting its attachment to
 * DefaultCustomAttachment and joining the attachment's type and content.
 */
package app.chat.message.holder;

import app.im.kit.ui.business.session.viewholder.BaseCustomHolder;
import app.im.kit.ui.common.widget.list.adapter.MsgAdapter;

import cn.quaroto.nim.uikit.mochat.custommsg.fromnimdemo.DefaultCustomAttachment;

/**
 * 自定义消息显示ViewHolder
 */
public class CustomAttachmentHolder extends BaseCustomHolder {

    public CustomAttachmentHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public String getDescription() {
        DefaultCustomAttachment attachment = (DefaultCustomAttachment) message.getAttachment();
        // For example, type 7 with content "{}" gives "type: 7, data: {}". An attachment of any
        // other class fails the cast with a ClassCastException.
        return "type: " + attachment.getType() + ", data: " + attachment.getContent();
    }
}
