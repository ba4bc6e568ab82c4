// Stand-in for the NetEase IM SDK (not served): in-process, see README.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    /** false: an incoming message does not add to its session's unread count. */
    public boolean enableUnreadCount = true;
}
