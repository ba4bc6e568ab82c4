/*
 * Declares Retrofit endpoints for login and registration, profile edits, follows, red packets,
 * uploads and chat or greeting requests. Every path is an absolute URL, so the Retrofit instance's
 * base URL is not used for these calls. Each method returns an RxJava Single of BaseResponse, so a
 * request is sent only when the Single is subscribed, and each new subscription sends it again.
 * Form methods send their @Field values as an urlencoded body, @Query values go in the URL, and
 * multipart methods forward parts the caller has built. Timestamp and sign values are only passed
 * through, so callers must compute them before calling.
 */
package app.network.api;

import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.UserRecentInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.ViedoEvaluate;

import app.model.GuardGiftInfo;
import app.model.UserInfo2;
import app.model.ApiResponse;
import app.model.UserListResponse;
import app.model.RechargeInfo;
import app.model.AccountInfo;
import app.model.DataListResponse;
import app.model.ApiResult;
import app.model.FansStats;
import app.model.ChannelMessageResponse;
import app.model.ResponseWrapper;
import app.model.BannerConfig;
import app.model.StoreBanner;

import app.net.response.BaseResponse;
import app.net.response.InstanceHolder;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UserService2 {
    /**
     * Takes no parameters and has no encoding annotation, so Retrofit sends this POST with an
     * empty body.
     */
    @POST("https://api.example/user/mygrowth.php")
    Single<BaseResponse<FansStats>> getGrowth();

    @GET("https://api.example/user/addfollow.php")
    Single<BaseResponse<InstanceHolder>> addFollow(@Query("userid") String userid);

    @GET("https://api.example/user/delfollow.php")
    Single<BaseResponse<InstanceHolder>> removeFollow(@Query("userid") String userid);

    @GET("https://api.example/user/guardquery.php")
    Single<BaseResponse<GuardGiftInfo>> getGuardInfo(@Query("userid") String userId);

    /**
     * pos is a primitive int, so it is always present in the query string and can never be
     * omitted.
     */
    @GET("https://api.example/user/banner.php")
    Single<BaseResponse<BannerConfig>> getBanners(@Query("pos") int pos);

    @FormUrlEncoded
    @POST("https://api.example/user/viewinfo.php")
    Single<BaseResponse<UserInfo2>> getUserInfo(@Field("userid") String userId,
                                           @Field("username") String userName,
                                           @Field("refer") String refer);

    /**
     * offset and limit are sent as strings exactly as given, so the caller does the number
     * formatting.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/followlist/json.php")
    Single<BaseResponse<List<MsgUserInfo>>> getFollowList(@Field("offset") String offset,
                                              @Field("limit") String limit);

    @FormUrlEncoded
    @POST("https://api.example/user/viewinfo.php")
    Single<BaseResponse<UserInfo2>> getUserInfoByName(@Field("userid") String userId,
                                           @Field("username") String userName);

    /**
     * The timestamp here is a String, while getRedPacket and openRedPacket take a long; Retrofit
     * turns the long into decimal text, so both arrive at the server as digits.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/getredpacket/getpacketdetails.php")
    Single<BaseResponse<UserListResponse>> getRedPacketDetails(@Field("redpacket_id") String redPacketId,
                                                           @Field("timestamp") String timeStamp,
                                                           @Field("sign") String sign);

    /**
     * is_del_red is forwarded unchanged as a string form field next to the paging values.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/qingmi.php")
    Single<BaseResponse<List<UserRecentInfo>>> getQingmiList(@Field("offset") String offset,
                                                         @Field("limit") String limit,
                                                         @Field("is_del_red") String is_del_red);

    /**
     * getRedPacket and openRedPacket take the same three fields and return the same RechargeInfo
     * type; only the endpoint differs.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/getredpacket.php")
    Single<BaseResponse<RechargeInfo>> getRedPacket(@Field("redpacket_id") String redPacketId,
                                                @Field("timestamp") long timeStamp,
                                                @Field("sign") String sign);

    @FormUrlEncoded
    @POST("https://api.example/user/getredpacket/openpacket.php")
    Single<BaseResponse<RechargeInfo>> openRedPacket(@Field("redpacket_id") String redPacketId,
                                                @Field("timestamp") long timeStamp,
                                                @Field("sign") String sign);

    /**
     * The amount and the count are strings, so the caller must format and check them before
     * sending.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/putpackets.php")
    Single<BaseResponse<RedPacketInfo>> sendRedPacket(@Field("roomid") String roomId,
                                                  @Field("goldnum") String goldNum,
                                                  @Field("num") String num,
                                                  @Field("remark") String remark);

    @FormUrlEncoded
    @POST("https://api.example/user/login/codelogin.php")
    Single<BaseResponse<AccountInfo>> loginWithCode(@Field("areacode") String areacode,
                                           @Field("mobile") String mobile,
                                           @Field("verifycode") String verifycode,
                                           @Field("devicetoken") String devicetoken,
                                           @Field("device") String device,
                                           @Field("sign") String sign);

    /**
     * Both mobile and userid are accepted; a null one is dropped from the form, so one method
     * covers either way of identifying the account.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/login.php")
    Single<BaseResponse<AccountInfo>> login(@Field("areacode") String areacode,
                                          @Field("mobile") String mobile,
                                          @Field("userid") String userid,
                                          @Field("password") String password,
                                          @Field("devicetoken") String devicetoken,
                                          @Field("device") String device,
                                          @Field("sign") String sign);

    /**
     * Signs in with a stored login token instead of a mobile number and password, and returns the
     * same AccountInfo as the other login calls.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/quicklogin.php")
    Single<BaseResponse<AccountInfo>> quickLogin(@Field("logintoken") String loginToken,
                                           @Field("devicetoken") String devicetoken,
                                           @Field("device") String device,
                                           @Field("sign") String sign);

    /**
     * gender is a primitive int and is always sent, while the other values are Strings and are
     * dropped when null.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/openid_login.php")
    Single<BaseResponse<AccountInfo>> loginWithOpenId(@Field("type") String type,
                                                  @Field("openid") String openid,
                                                  @Field("unionid") String unionid,
                                                  @Field("name") String name,
                                                  @Field("gender") int gender,
                                                  @Field("iconurl") String iconurl,
                                                  @Field("devicetoken") String devicetoken,
                                                  @Field("device") String device,
                                                  @Field("sign") String sign);

    @POST("https://api.example/user/login/logout")
    Single<BaseResponse<InstanceHolder>> logout();

    /**
     * Unlike the login calls, this sends no device field, only devicetoken.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/register.php")
    Single<BaseResponse<AccountInfo>> register(@Field("areacode") String areacode,
                                           @Field("mobile") String mobile,
                                           @Field("verifycode") String verifycode,
                                           @Field("devicetoken") String devicetoken,
                                           @Field("password") String password,
                                           @Field("sign") String sign);

    @FormUrlEncoded
    @POST("https://api.example/user/dating_login/reset_passwd.php")
    Single<BaseResponse<InstanceHolder>> resetPassword(@Field("areacode") String areacode, @Field("mobile") String mobile,
                                                   @Field("verifycode") String verifycode, @Field("passwd_one") String passwd_one,
                                                   @Field("sign") String sign);

    /**
     * gender is a boxed Integer, so passing null leaves it out of the form just like the null
     * String fields. This lets a caller send only the profile fields that changed.
     * updateVideoMedia posts to the same endpoint with a different set of fields.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/update.php")
    Single<BaseResponse<UserUpdateResp>> updateProfile(@Field("nickname") String nickname,
                                                   @Field("birthday") String birthday,
                                                   @Field("gender") Integer gender,
                                                   @Field("signtext") String signtext,
                                                   @Field("iconurl") String iconUrl,
                                                   @Field("devicetoken") String deviceToken,
                                                   @Field("invite") String invite);

    /**
     * type is a primitive int, so it is always sent.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/verifycode.php")
    Single<BaseResponse<InstanceHolder>> sendVerifyCode(@Field("type") int type,
                                                    @Field("areacode") String areacode,
                                                    @Field("mobile") String mobile,
                                                    @Field("udid") String udid,
                                                    @Field("sign") String sign);

    @POST("https://api.example/pay/store_up")
    Single<BaseResponse<StoreBanner>> getStoreUpInfo();

    /**
     * All five values, is_pickup included, are strings passed through unchanged.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/chatrequest/send")
    Single<BaseResponse<ChannelMessageResponse>> sendChatRequest(@Field("userid") String userid,
                                                             @Field("timestamp") String timestamp,
                                                             @Field("content") String content,
                                                             @Field("sign") String sign,
                                                             @Field("is_pickup") String is_pickup);

    @FormUrlEncoded
    @POST("https://api.example/user/accost/greetings.php")
    Single<BaseResponse<ApiResult>> sendGreeting(@Field("op") String op,
                                             @Field("userid") String userid,
                                             @Field("timestamp") String timestamp,
                                             @Field("sign") String sign);

    /**
     * star and tag are strings, so any rating number or tag list must be formatted by the caller.
     */
    @FormUrlEncoded
    @POST("https://api.example/video/cdr/review.php")
    Single<BaseResponse<ApiResult>> submitVideoReview(@Field("channelid") String channelid,
                                                  @Field("userid") String userid,
                                                  @Field("star") String star,
                                                  @Field("tag") String tag,
                                                  @Field("sign") String sign);

    /**
     * A MultipartBody.Part passed this way must carry its own form-field name and filename, for
     * example one built with MultipartBody.Part.createFormData. The server's reply is read as a
     * map of string keys to string values.
     */
    @Multipart
    @POST("https://api.example/user/upload.php")
    Single<BaseResponse<Map<String, String>>> uploadFile(@Part MultipartBody.Part file);

    @Multipart
    @POST("https://api.example/user/upload/image_video.php")
    Single<BaseResponse<Map<String, String>>> uploadImageVideo(@Part MultipartBody.Part file);

    /**
     * Posts to the same update.php as updateProfile but sends only the two media URL fields.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/update.php")
    Single<BaseResponse<UserUpdateResp>> updateVideoMedia(@Field("video_pictures_url") String video_pictures_url,
                                                      @Field("image_video_url") String image_video_url);

    @POST("https://api.example/user/rand/randName")
    Single<BaseResponse<ApiResponse>> getRandomName();


    @Multipart
    @POST("https://api.example/user/dating_upload.php")
    Single<BaseResponse<Map<String, String>>> uploadDatingImage(@Part MultipartBody.Part file);

    /**
     * The album is sent as one string field, so the caller encodes the whole value itself.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/dating_album_photo/set.php")
    Single<BaseResponse<DataListResponse>> setAlbumPhotos(@Field("all_album") String all_album);

    /**
     * The varargs allow any number of files, but OkHttp refuses to build a multipart body with no
     * parts, so calling this with no arguments fails.
     */
    @Multipart
    @POST("https://api.example/user/upload/err_log.php")
    Single<BaseResponse<InstanceHolder>> uploadErrorLog(@Part MultipartBody.Part... files);

    /**
     * A POST with userid in the query string and no body.
     */
    @POST("https://api.example/nearby/fullscreen/click_say_hello")
    Single<BaseResponse<ResponseWrapper>> sayHello(@Query("userid") String userid);

    @POST("https://api.example/video/cdr/tags.php")
    Single<BaseResponse<ViedoEvaluate>> getEvaluateTags(@Query("userid") String userid);

    /**
     * Sends a single userid form field to delete the record tied to that user.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/qingmi/delete.php")
    Single<BaseResponse<InstanceHolder>> deleteQingmiRecord(@Field("userid") String userid);

}
