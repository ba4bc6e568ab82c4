/*
 * Serializes a service 11, command 8 request containing only a channel id; RTSResponseHandler
 * sends one for a canceled call and for an incoming call when RTSSupport.isSupported(14) is false.
 */
package com.netease.nimlib.rts.protocol.packet.request.session;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.push.packet.pack.Packer;

public class RTSHangUpPacket extends Request {
    private long channelId;

    public RTSHangUpPacket(long channelId) {
        this.channelId = channelId;
    }

    @Override
    public Packer buildPacket() {
        Packer packer = new Packer();
        packer.putLong(this.channelId);
        return packer;
    }

    @Override
    public byte getServiceType() {
        return 11;
    }

    @Override
    public byte getCommandType() {
        return 8;
    }
}
