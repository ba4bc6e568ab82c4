// Stand-in for the NetEase IM SDK's response handler base (not served): there is no link, so a dispatched result is only logged.
package com.netease.nimlib.biz.handler;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.biz.response.Response;
import com.netease.nimlib.log.core.base.Logger;

public abstract class ResponseHandler {
    public abstract void handle(Response response);

    /** The request the response answers. */
    protected Request findSession(Response response) {
        return response.getRequest();
    }

    /** Hands the result to the caller of the request. */
    protected void dispatch(Response response, Object result) {
        Logger.d("ResponseHandler", "command " + response.getCommandId() + " code " + response.getResCode() + " result " + result);
    }
}
