// Stand-in for the NetEase IM SDK's request sender on the IM link (not served): there is no link, a request is only logged.
package com.netease.nimlib.biz;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.log.core.base.Logger;

public final class RequestSender {
    private static final RequestSender INSTANCE = new RequestSender();

    public static RequestSender getInstance() {
        return INSTANCE;
    }

    public void send(Request request) {
        Logger.d("RequestSender", "no IM link, not sent: service " + request.getServiceType() + " command " + request.getCommandType());
    }
}
