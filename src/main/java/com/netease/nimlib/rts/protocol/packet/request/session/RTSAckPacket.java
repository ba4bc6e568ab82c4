/*
 * Serializes an ack request of service 11, command 2: the account list first, then the channel id
 * as a long.
 */
package com.netease.nimlib.rts.protocol.packet.request.session;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.Packer;

import java.util.List;

public class RTSAckPacket extends Request {
    private List<String> accounts;
    private long channelId;

    /**
     * The constructor's argument order, accounts then channel, matches the packed order.
     */
    public RTSAckPacket(List<String> accounts, long channelId) {
        this.accounts = accounts;
        this.channelId = channelId;
    }

    @Override
    public Packer buildPacket() {
        Packer packer = new Packer();
        PackHelper.packList(packer, (List) this.accounts);
        packer.putLong(this.channelId);
        return packer;
    }

    @Override
    public byte getServiceType() {
        return 11;
    }

    @Override
    public byte getCommandType() {
        return 2;
    }
}
