/*
 * Serializes a service 11, command 4 request holding a channel id followed by an agree flag;
 * RTSResponseHandler sends its reply, command id 4, to handleControlPacket.
 */
package com.netease.nimlib.rts.protocol.packet.request.session;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.push.packet.pack.Packer;

public class RTSAgreePacket extends Request {
    private boolean agree;
    private long channelId;

    /**
     * The arguments come channel first, matching the wire order.
     */
    public RTSAgreePacket(long channelId, boolean agree) {
        this.channelId = channelId;
        this.agree = agree;
    }

    @Override
    public Packer buildPacket() {
        Packer packer = new Packer();
        packer.putLong(this.channelId);
        packer.putBoolean(this.agree);
        return packer;
    }

    @Override
    public byte getServiceType() {
        return 11;
    }

    @Override
    public byte getCommandType() {
        return 4;
    }
}
