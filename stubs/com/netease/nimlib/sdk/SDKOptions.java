// Stand-in for the NetEase IM SDK (not served): in-process, see README.
package com.netease.nimlib.sdk;

/** Accepted by NIMClient.init for the SDK's signature; the stand-in has no options. */
public class SDKOptions {
}
