package app.kit.core.ui.config;

import com.netease.nimlib.sdk.media.record.RecordType;

/** The IM kit's options. */
public class ConfigInfo {
    /** The format of recorded voice notes. */
    public RecordType recordType = RecordType.AAC;
    /** The bubbles of one's own and of received messages (gift and rich-text holders). */
    public int selfBubbleRes = com.mo.chat.R.drawable.nim_message_right_blue_bg;
    public int otherBubbleRes = com.mo.chat.R.drawable.nim_message_left_white_bg;
}
