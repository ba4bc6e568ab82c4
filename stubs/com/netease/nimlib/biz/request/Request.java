// Stand-in for the NetEase IM SDK's link-protocol request (not served): a packet body plus its service and command ids.
package com.netease.nimlib.biz.request;

import com.netease.nimlib.push.packet.pack.Packer;

public abstract class Request {
    public abstract Packer buildPacket();

    public abstract byte getServiceType();

    public abstract byte getCommandType();
}
