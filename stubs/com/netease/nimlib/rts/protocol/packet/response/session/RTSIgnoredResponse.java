// Stand-in for the NetEase IM SDK's RTS link-protocol response (not served): the link would unpack the fields from the packet.
package com.netease.nimlib.rts.protocol.packet.response.session;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.biz.response.Response;

public class RTSIgnoredResponse extends Response {
    public RTSIgnoredResponse(int commandId, short resCode, Request request) {
        super(commandId, resCode, request);
    }
}
