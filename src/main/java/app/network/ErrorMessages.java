/*
 * Turns a failure from a network call into a user-facing Chinese message. toErrorMessage tests the
 * throwable against a fixed order of types, and the first match decides. For host, TLS and timeout
 * errors it also checks connectivity through NetworkUtil, and when the device is online it calls
 * DomainSocketUtil.requestGeocoder.
 */
package app.network;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.pingan.baselibs.utils.NetworkUtil;
import com.dalretec.modellib.net.ApiError;

import app.ids.AppContext;
import app.resource.DomainSocketUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLHandshakeException;

public class ErrorMessages {
  public static final String NETWORK_ERROR_MSG = "网络连接异常，请检查您的网络状态";
  public static final String SERVER_ERROR_MSG = "服务器访问异常";
  public static final String TIMEOUT_MSG = "网络连接超时，请检查您的网络状态，稍后重试";
  public static final String PARSE_ERROR_MSG = "数据解析失败";
  public static final String UNKNOWN_ERROR_MSG = "未知异常,请稍后重试";

  /**
     * 将异常转换为错误信息
     *
     * @param throwable 错误异常
     */
  public static String toErrorMessage(Throwable throwable) {
    String errorMsg = "";

    // Cancelled or emptied streams yield the initial empty message, so callers get no text to show
    // for them.
    if (throwable instanceof NoSuchElementException || throwable instanceof CancellationException) {
      return errorMsg;
    } else if (throwable instanceof MalformedJsonException || throwable instanceof JsonSyntaxException) {
      errorMsg = PARSE_ERROR_MSG;
    } else if (throwable instanceof ApiError) {
      errorMsg = ((ApiError) throwable).getMsg();
    } else if (throwable instanceof ConnectException) {
      errorMsg = NETWORK_ERROR_MSG;
    } else if (throwable instanceof UnknownHostException
        || throwable instanceof SSLHandshakeException
        || throwable instanceof SocketTimeoutException) {

      // Example: a SocketTimeoutException while online gives TIMEOUT_MSG, and an
      // UnknownHostException while online gives SERVER_ERROR_MSG. Any of the three while offline
      // gives NETWORK_ERROR_MSG.
      if (NetworkUtil.isNetworkAvailable(AppContext.getContext())) {
        errorMsg =
            throwable instanceof SocketTimeoutException ? TIMEOUT_MSG : SERVER_ERROR_MSG;
        DomainSocketUtil.getInstance().requestGeocoder();
      } else {
        errorMsg = NETWORK_ERROR_MSG;
      }
    } else {
      // Any other throwable, including a plain IOException, falls through to the generic retry
      // message.
      errorMsg = UNKNOWN_ERROR_MSG;
    }

    return errorMsg;
  }
}
