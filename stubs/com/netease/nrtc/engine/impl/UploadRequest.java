// Stand-in for the NetEase RTC engine's Java internals (not served): written from the com/netease/nrtc callers, see README.
package com.netease.nrtc.engine.impl;

/** A request to upload the engine's logs for one call. */
public class UploadRequest {
    private final long cid;
    private final long uid;
    private final String filePath;
    private final String deviceId;

    public UploadRequest(long cid, long uid, String filePath, String deviceId) {
        this.cid = cid;
        this.uid = uid;
        this.filePath = filePath;
        this.deviceId = deviceId;
    }

    public long getCid() { return cid; }
    public long getUid() { return uid; }
    public String getFilePath() { return filePath; }
    public String getDeviceId() { return deviceId; }
}
