// Stand-in for the QQ open SDK's IUiListener (com.tencent.tauth, not served): the share result callback; the stand-in never calls it.
package com.tencent.tauth;

public interface IUiListener {
}
