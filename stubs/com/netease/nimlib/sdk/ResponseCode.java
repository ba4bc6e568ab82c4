// Stand-in for the NetEase IM SDK (not served): in-process, see README.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    int RES_EUIDPASS = 302;
    int RES_FORBIDDEN = 403;
    int RES_ENONEXIST = 404;
    int RES_ETIMEOUT = 408;
    int RES_OVERDUE = 508;
    int RES_TEAM_ENOTEXIST = 803;
    int RES_TEAM_EMEMBER_NOTEXIST = 804;
    int RES_TEAM_ALREADY_IN = 809;
    int RES_EXCEPTION = 1000;
}
