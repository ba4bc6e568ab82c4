// Stand-in for the NetEase IM SDK (not served): in-process, see README.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** One method, so a lambda returning raw JSON can stand for an attachment to deliver. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
