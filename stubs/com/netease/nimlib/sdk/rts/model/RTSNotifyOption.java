// Stand-in for the NetEase IM SDK's RTS push options (not served): what the callee's push notification carries.
package com.netease.nimlib.sdk.rts.model;

import java.io.Serializable;

public class RTSNotifyOption implements Serializable {
    public boolean apnsInuse = true;
    public boolean apnsBadge = true;
    public boolean apnsWithPrefix = false;
    public String apnsContent;
    public String extendMessage;
    public String apnsPayload;
    public String apnsSound;
    public boolean forceKeepCalling = true;
}
