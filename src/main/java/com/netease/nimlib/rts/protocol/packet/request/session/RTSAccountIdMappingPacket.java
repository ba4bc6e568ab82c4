/*
 * Serializes an account and a list of session ids as a request of service 11, command 16. The
 * account string goes first and the list second, and the receiver reads them in that order.
 */
package com.netease.nimlib.rts.protocol.packet.request.session;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.push.packet.pack.PackHelper;
import com.netease.nimlib.push.packet.pack.Packer;

import java.util.List;

public class RTSAccountIdMappingPacket extends Request {

    private final List<Long> sessionIds;
    private final String account;

    /**
     * The constructor takes the account before the list, matching the packing order.
     */
    public RTSAccountIdMappingPacket(String account, List<Long> sessionIds) {
        this.sessionIds = sessionIds;
        this.account = account;
    }

    @Override
    public Packer buildPacket() {
        Packer packet = new Packer();
        packet.putString(account);
        PackHelper.packList(packet, sessionIds);
        return packet;
    }

    @Override
    public byte getServiceType() {
        return 11;
    }

    @Override
    public byte getCommandType() {
        return 16;
    }
}
