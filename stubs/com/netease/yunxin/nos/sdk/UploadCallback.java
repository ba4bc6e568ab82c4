// Stand-in for the NetEase NOS upload SDK (not served): a network service, plain, see README.
package com.netease.yunxin.nos.sdk;

public interface UploadCallback {
    void onFailure(Object o, int code, String msg);
    void onProgress(Object o, long current, long total);
    void onSuccess(Object o, String result);
    void onCanceled(Object o);
}
