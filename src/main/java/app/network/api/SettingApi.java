package app.network.api;

import app.model.AcceptSettings;
import app.model.ChannelItem;

import j.a.i0;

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
    i0<BaseResponse<AcceptSettings>> get();

    /**
     * 反馈
     */
    @FormUrlEncoded
    @POST("https://server.example/setting/feedback.php")
    i0<BaseResponse<InstanceHolder>> submitFeedback(@Field("contact") String contact,
                                                    @Field("info") String info);

    /**
     * 修改提醒设置
     */
    @FormUrlEncoded
    @POST("https://server.example/setting/set.php")
    i0<BaseResponse<InstanceHolder>> updateSettings(@Field("msgaccept") Integer msgaccept,
                                  @Field("callaccept") Integer callaccept,
                                  @Field("msgcharge") Integer msgcharge);

    /**
     * 视频费用管理查询
     */
    @GET("https://server.example/setting/videofeerate.php")
    i0<BaseResponse<List<ChannelItem>>> getVideoFeeRates();

    /**
     * 视频提供费用修改
     */
    @GET("https://server.example/setting/setvideofee.php")
    i0<BaseResponse<InstanceHolder>> setVideoFee(@Query("cid") String monthlyfee);

    /**
     * 音频费用管理查询
     */
    @GET("https://server.example/setting/audiofeerate.php")
    i0<BaseResponse<List<ChannelItem>>> getAudioFeeRates();

    /**
     * 音频提供费用修改
     */
    @GET("https://server.example/setting/setaudiofee.php")
    i0<BaseResponse<InstanceHolder>> setAudioFee(@Query("cid") String monthlyfee);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("https://server.example/user/login/reset_passwd.php")
    i0<BaseResponse<InstanceHolder>> resetPassword(@Field("passwd_one") String passwdone,
                                                   @Field("passwd_two") String passwdtwo);
}
