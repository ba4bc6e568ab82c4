/*
 * Serializes a service 11, command 13 request of two strings, account then content; the reply,
 * command id 13, is dispatched by RTSResponseHandler with null data.
 */
package com.netease.nimlib.rts.protocol.packet.request.session;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.push.packet.pack.Packer;

public class RTSNotificationPacket extends Request {
    private String account;
    private String content;

    /**
     * The argument order matches the packed order.
     */
    public RTSNotificationPacket(String account, String content) {
        this.account = account;
        this.content = content;
    }

    @Override
    public Packer buildPacket() {
        Packer packer = new Packer();
        packer.putString(this.account);
        packer.putString(this.content);
        return packer;
    }

    @Override
    public byte getServiceType() {
        return 11;
    }

    @Override
    public byte getCommandType() {
        return 13;
    }
}
