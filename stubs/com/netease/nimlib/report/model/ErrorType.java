// Stand-in for the NetEase IM SDK's error kinds (not served).
package com.netease.nimlib.report.model;

public enum ErrorType {
    kLoad
}
