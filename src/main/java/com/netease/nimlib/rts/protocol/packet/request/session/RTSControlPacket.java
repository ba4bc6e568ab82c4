/*
 * Serializes a service 11, command 10 request carrying a channel id, a one-byte command and an
 * info string, in that order; the matching reply, command id 10, is handled by
 * RTSResponseHandler.handleControlPacket.
 */
package com.netease.nimlib.rts.protocol.packet.request.session;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.push.packet.pack.Packer;

public class RTSControlPacket extends Request {
    private long channelId;
    private byte command;
    private String info;

    public RTSControlPacket(long channelId, byte command, String info) {
        this.channelId = channelId;
        this.command = command;
        this.info = info;
    }

    @Override
    public Packer buildPacket() {
        Packer packer = new Packer();
        packer.putLong(this.channelId);
        packer.putByte(this.command);
        packer.putString(this.info);
        return packer;
    }

    @Override
    public byte getServiceType() {
        return 11;
    }

    @Override
    public byte getCommandType() {
        return 10;
    }
}
