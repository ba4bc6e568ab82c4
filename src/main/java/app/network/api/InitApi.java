/*
 * Declares Retrofit endpoints that return RxJava types: app-server calls for configuration, server
 * list, extension upgrade and signed device initialization wrapped in BaseResponse; WeChat OAuth
 * token exchange, refresh and user-info calls returning their models directly; and a streamed file
 * download. Every annotated path is an absolute URL, so these calls ignore the Retrofit base URL,
 * and the download URL is supplied per call.
 */
package app.network.api;

import com.dalretec.modellib.data.model.WXUserInfo;

import app.model.AppConfig2;
import app.model.UpgradeInfo;
import app.model.WxTokenResponse;
import app.model.AppConfig;

import io.reactivex.Single;
import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import app.net.response.BaseResponse;

public interface InitApi {

    @GET("https://server.example/sys/init.php")
    Single<BaseResponse<AppConfig>> init();

    /**
     * Server list comes from a numeric host rather than the domain the other app-server calls use,
     * and decodes into AppConfig2 instead of AppConfig.
     */
    @GET("https://203.0.113.10/bkdm.php")
    Single<BaseResponse<AppConfig2>> getServerList();

    @GET("https://server.example/sys/ext/get_new.php")
    Single<BaseResponse<UpgradeInfo>> getNewExtension();

    /* 微信相关API */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Single<WxTokenResponse> getWxAccessToken(@Query("appid") String appId,
                                                    @Query("secret") String secret,
                                                    @Query("code") String code,
                                                    @Query("grant_type") String grantType);

    /**
     * Returns the same WxTokenResponse shape as the initial code exchange, so both results can be
     * handled alike.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/refresh_token")
    Single<WxTokenResponse> refreshWxToken(@Query("appid") String appId,
                                                       @Query("refresh_token") String refreshToken,
                                                       @Query("grant_type") String grantType);

    /**
     * Needs the access token and openid from a prior token response; the result is not wrapped in
     * BaseResponse.
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Single<WXUserInfo> getWxUserInfo(@Query("access_token") String accessToken,
                                                @Query("openid") String openId);

    /* 设备初始化相关 */
    @POST("https://server.example/sys/init/abc.php")
    @FormUrlEncoded
    Single<BaseResponse<AppConfig>> initDevice(@Field("device") String device,
                                           @Field("sign") String sign);

    /* 文件下载相关 */
    @Streaming
    @GET
    Flowable<ResponseBody> downloadStream(@Url String fileUrl);

}
