/*
 * Declares Retrofit endpoints for setting up video and audio calls, checking and reporting call
 * records, and uploading call video. Each method returns an RxJava Single of BaseResponse, which
 * sends its request only when subscribed. createSession and verifyCdr take the same five form
 * fields and return JoinInfo. uploadVideoPart differs from the other methods because its target
 * URL is given at call time.
 */
package app.network.api;

import com.dalretec.modellib.data.model.JoinInfo;

import app.net.response.BaseResponse;
import app.net.response.InstanceHolder;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface VideoService {
    /**
     * Sends only the user id, and the server's answer is read as JoinInfo.
     */
    @FormUrlEncoded
    @POST("https://api.example/video/join.php")
    Single<BaseResponse<JoinInfo>> getJoinInfo(@Field("userid") String userId);

    @FormUrlEncoded
    @POST("https://api.example/video/session.php")
    Single<BaseResponse<JoinInfo>> createSession(@Field("caller_userid") String caller_userid,
                                             @Field("called_userid") String called_userid,
                                             @Field("channelid") String channelid,
                                             @Field("streamtype") String streamtype,
                                             @Field("sign") String sign);

    /**
     * Takes the same caller, called, channel, stream type and sign fields as createSession, but
     * posts to the call-record check endpoint.
     */
    @FormUrlEncoded
    @POST("https://api.example/video/session/cdr_verify.php")
    Single<BaseResponse<JoinInfo>> verifyCdr(@Field("caller_userid") String caller_userid,
                                                    @Field("called_userid") String called_userid,
                                                    @Field("channelid") String channelid,
                                                    @Field("streamtype") String streamtype,
                                                    @Field("sign") String sign);


    /**
     * Unlike createSession this sends no caller id, only the called user, channel, status, type
     * and sign.
     */
    @FormUrlEncoded
    @POST("https://api.example/video/cdr.php")
    Single<BaseResponse<InstanceHolder>> reportCdr(@Field("called_userid") String called_userid,
                                                    @Field("channelid") String channelid,
                                                    @Field("status") String status,
                                                    @Field("type") String type,
                                                    @Field("sign") String sign);

    /**
     * Takes the same single field and returns the same JoinInfo as getJoinInfo, but uses the audio
     * join endpoint.
     */
    @FormUrlEncoded
    @POST("https://api.example/video/joinaudio.php")
    Single<BaseResponse<JoinInfo>> joinAudio(@Field("userid") String userId);

    @Multipart
    @POST("https://api.example/video/videoverify.php")
    Single<BaseResponse<InstanceHolder>> verifyVideo(@Part MultipartBody.Part file);

    @Multipart
    @POST
    Single<BaseResponse<InstanceHolder>> uploadVideoPart(@Url String url,
                                                     @Part MultipartBody.Part file,
                                                     @Part("channelid") RequestBody channelid,
                                                     @Part("streamsid") RequestBody streamsId,
                                                     @Part("s") RequestBody sign);

}
