// Stand-in for the NetEase IM SDK's link-protocol response (not served): command id, result code and the request it answers.
package com.netease.nimlib.biz.response;

import com.netease.nimlib.biz.request.Request;

public class Response {
    private final int commandId;
    private final short resCode;
    private final Request request;

    public Response(int commandId, short resCode, Request request) {
        this.commandId = commandId;
        this.resCode = resCode;
        this.request = request;
    }

    public int getCommandId() {
        return commandId;
    }

    public short getResCode() {
        return resCode;
    }

    /** The request this response answers, or null for a notification. */
    public Request getRequest() {
        return request;
    }

    public boolean isSuccess() {
        return resCode == 200;
    }

    public boolean isFailed() {
        return !isSuccess();
    }
}
