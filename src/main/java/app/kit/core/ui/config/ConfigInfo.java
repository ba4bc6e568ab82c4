package app.kit.core.ui.config;

import com.netease.nimlib.sdk.media.record.RecordType;

/** The IM kit's options. */
public class ConfigInfo {
    /** The format of recorded voice notes. */
    public RecordType recordType = RecordType.AAC;
    /** The bubbles of one's own and of received messages (gift and rich-text holders). */
    public int selfBubbleRes = com.mo.chat.R.drawable.nim_message_right_blue_bg;
    public int otherBubbleRes = com.mo.chat.R.drawable.nim_message_left_white_bg;

    // team room
    /** The team room's @-mentions (SessionActionManager) are on, scoped to the team, without robots. */
    public boolean actionEnabled = true;
    public boolean teamScoped = true;
    public boolean actionOption = false;
    /** Read receipts of messages: the IM stand-in sends none. */
    public boolean messageReceiptEnabled = false;
}
