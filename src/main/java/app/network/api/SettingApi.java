package app.network.api;

import app.model.AcceptSettings;
import app.model.ChannelItem;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.net.response.BaseResponse;
import app.net.response.InstanceHolder;

/**
 * Setting API 服务
 */

public interface SettingApi {

    /**
     * 获取各种提醒设置
     */
    @GET("https://server.example/setting/get.php")
    Single<BaseResponse<AcceptSettings>> get();

    /**
     * 反馈
     */
    @FormUrlEncoded
    @POST("https://server.example/setting/feedback.php")
    Single<BaseResponse<InstanceHolder>> submitFeedback(@Field("contact") String contact,
                                                    @Field("info") String info);

    /**
     * 修改提醒设置
     */
    @FormUrlEncoded
    @POST("https://server.example/setting/set.php")
    Single<BaseResponse<InstanceHolder>> updateSettings(@Field("msgaccept") Integer msgaccept,
                                  @Field("callaccept") Integer callaccept,
                                  @Field("msgcharge") Integer msgcharge);

    /**
     * 视频费用管理查询
     */
    @GET("https://server.example/setting/videofeerate.php")
    Single<BaseResponse<List<ChannelItem>>> getVideoFeeRates();

    /**
     * 视频提供费用修改
     */
    @GET("https://server.example/setting/setvideofee.php")
    Single<BaseResponse<InstanceHolder>> setVideoFee(@Query("cid") String monthlyfee);

    /**
     * 音频费用管理查询
     */
    @GET("https://server.example/setting/audiofeerate.php")
    Single<BaseResponse<List<ChannelItem>>> getAudioFeeRates();

    /**
     * 音频提供费用修改
     */
    @GET("https://server.example/setting/setaudiofee.php")
    Single<BaseResponse<InstanceHolder>> setAudioFee(@Query("cid") String monthlyfee);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("https://server.example/user/login/reset_passwd.php")
    Single<BaseResponse<InstanceHolder>> resetPassword(@Field("passwd_one") String passwdone,
                                                   @Field("passwd_two") String passwdtwo);
}
