/*
 * OkHttp interceptor that rewrites each outgoing request and, for some hosts, the response. It
 * sets a UA header from RequestSigner, replaces User-Agent with an escaped system agent, and adds
 * UID and TOKEN when a login is stored. Requests to three listed hosts are redirected to
 * ApiConfig.serverHost. Unless local-server mode is on, their response bodies are passed through
 * RequestSigner.decodeBytes before being returned.
 */
package app.network;

import app.ids.AppContext;
import app.call.UserRepository;
import app.model.AccountInfo;
import app.resource.RequestSigner;

import android.util.Log;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UserAgentInterceptor implements Interceptor {

  /**
   * 获取系统默认UA，并将不可打印字符转义为Unicode形式
   */
  private static String escapeUserAgent() {
    String userAgent = null;
    try {
      userAgent = android.webkit.WebSettings.getDefaultUserAgent(AppContext.getContext());
    } catch (Exception e) {
      userAgent = System.getProperty("http.agent");
    }

    StringBuilder sb = new StringBuilder();
    for (int i = 0, length = userAgent.length(); i < length; i++) {
      char c = userAgent.charAt(i);
      if (c <= '\u001f' || c >= '\u007f') {
        sb.append(String.format("\\u%04x", (int) c));
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  @Override public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    Request.Builder builder = request.newBuilder();
    HttpUrl oldHttpUrl = request.url();

    builder.header("UA", RequestSigner.getUserAgent())
        .removeHeader("User-Agent")
        .addHeader("User-Agent", escapeUserAgent())
        .build();
    AccountInfo accountInfo = UserRepository.getLoginInfo();
    if (accountInfo != null) {
      builder.header("UID", accountInfo.realmGet$userid()).header("TOKEN", accountInfo.getToken());
    }

    String host = oldHttpUrl.host();
    boolean isMmkjkj = host.equals("server.example") || host.equals("api.example") || host.equals("203.0.113.10");
    Response response;
    if (isMmkjkj) {
      if (ApiConfig.isLocalServer()) {
        //切换本地请求时 使用http请求
        String httpsUrl = oldHttpUrl.toString();
        httpsUrl =
            httpsUrl.replaceFirst("https", "http").replaceFirst(host, ApiConfig.serverHost + ":1280");
        builder.url(httpsUrl);
      } else {
        String httpsUrl = oldHttpUrl.toString();
        httpsUrl = httpsUrl.replaceFirst(host, ApiConfig.serverHost);
        builder.url(httpsUrl);
        Log.d("UserAgentInterceptor", httpsUrl);
      }
    }

    response = chain.proceed(builder.build());
    if (isMmkjkj && !ApiConfig.isLocalServer()) {
      // Reading bytes() consumes the original body, so the response is rebuilt with the decoded
      // text and the same content type.
      ResponseBody responseBody = response.body();
      if (responseBody != null) {
        String newBody = RequestSigner.decodeBytes(responseBody.bytes());
        response = response.newBuilder()
            .body(ResponseBody.create(responseBody.contentType(), newBody))
            .build();
      }
    }
    return response;
  }
}
