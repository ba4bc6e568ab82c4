// Stand-in for JVerification (not served): one-tap login is unavailable here.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
