/*
 * Serializes a service 11, command 14 request holding one session id string. It also carries a
 * canceled flag read by RTSResponseHandler.handleCallRequest: once the flag is set, a successful
 * reply is dropped with nothing dispatched and, unlike a canceled call, no hang-up is sent.
 */
package com.netease.nimlib.rts.protocol.packet.request.session;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.push.packet.pack.Packer;

public class RTSOnlineNotifyPacket extends Request {
    private String sessionId;
    private boolean canceled;

    public RTSOnlineNotifyPacket(String sessionId) {
        this.sessionId = sessionId;
        this.canceled = false;
    }

    @Override
    public Packer buildPacket() {
        Packer packer = new Packer();
        packer.putString(this.sessionId);
        return packer;
    }

    public void setCanceled() {
        this.canceled = true;
    }

    public boolean isCanceled() {
        return this.canceled;
    }

    @Override
    public byte getServiceType() {
        return 11;
    }

    @Override
    public byte getCommandType() {
        return 14;
    }
}
