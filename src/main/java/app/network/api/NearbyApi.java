/*
 * Declares the Retrofit endpoints for the social features: the nearby blog feed with comments,
 * praise and posting, sign-in, say-hello greetings, chat rooms, follows and fans, drift bottles,
 * user search, reports and blocks. Each call is cold, so a Single or Flowable sends nothing until
 * it is subscribed. Most replies come wrapped in BaseResponse, and many write calls use
 * InstanceHolder as the payload. Media goes up through multipart calls that reply with a string
 * map, while the posting calls take pictures and sound URLs as plain strings.
 */
package app.network.api;

import com.dalretec.modellib.data.model.BottleSuccess;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.DataSinged;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.SignSuccess;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;

import app.model.DataList;
import app.model.QuizItem;
import app.model.TaskResult;
import app.model.UserSummary;
import app.model.ApiResult;
import app.model.FullscreenAd;
import app.model.RankListCache;
import app.model.MsgPayload;
import app.model.TextBlock;
import app.model.AdConfig;
import app.model.dynamic.DynamicBlogList;
import app.model.dynamic.DynamicComment;
import app.model.dynamic.DynamicCount;
import app.model.dynamic.DynamicWrapper;
import app.model.MessageListResponse;
import app.model.ContentListResponse;
import app.chat.model.DriftBottleInfo;

import io.reactivex.Single;
import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import app.net.response.BaseResponse;
import app.net.response.InstanceHolder;

/**
 * Nearby API 服务
 */

public interface NearbyApi {

    /**
     * Fetch Nearby Blogs
     * Request:
     * 	tab: string
     * 	offset: int
     *  limit: int
     * */
    @POST("https://server.example/nearby/blogs.php")
    @FormUrlEncoded
    Single<BaseResponse<DynamicBlogList>> getBlogs(@Field("tab") String params,
                                               @Field("offset") int offset,
                                               @Field("limit") int limit);

    /**
     * 获取动态评论详情
     * REQUEST:
     * 	blogid:id
     * 	offset:int
     * 	limit:int
     * */
    @POST("https://server.example/nearby/blogs/comments.php")
    @FormUrlEncoded
    Single<BaseResponse<List<BlogCommentInfo>>> getBlogComments(@Field("blogid") String id,
                                                                        @Field("offset") int offset,
                                                                        @Field("limit") int limit);

    /**
     * 获取动态详情
     * REQUEST:
     * 	blogid:id
     * */
    @POST("https://server.example/nearby/blogs/detail.php")
    @FormUrlEncoded
    Single<BaseResponse<DynamicWrapper>> getBlogDetail(@Field("blogid") String id);

    /**
     * 获取最新个数
     */
    @GET("https://server.example/nearby/blogs/new_blogs")
    Single<BaseResponse<DynamicCount>> getNewBlogs();

    /**
     * 赞OR取消赞
     * Request:
     * blogid: id
     * */
    @POST("https://server.example/nearby/blogs/praise.php")
    @FormUrlEncoded
    Single<BaseResponse<InstanceHolder>> praiseBlog(@Field("blogid") String blogId);

    /**
     * 获取新评论
     * REQUEST:
     * 	offset:int
     * 	limit:int
     * */
    @POST("https://server.example/nearby/blogs/new_comments.php")
    @FormUrlEncoded
    Single<BaseResponse<List<DynamicComment>>> getNewComments(@Field("offset") int offset,
                                                                          @Field("limit") int limit);

    /**
     * 发布评论
     * REQUEST:
     * 	blogid:id
     * 	replyto_id:string
     * 	content:string
     * */
    @POST("https://server.example/nearby/blogs/add_comments.php")
    @FormUrlEncoded
    Single<BaseResponse<InstanceHolder>> addComment(@Field("blogid") String id,
                                                                @Field("replyto_id") String replyToId,
                                                                @Field("content") String content);

    /**
     * 删除动态
     * REQUEST:
     * 	blogid:id
     * */
    @POST("https://server.example/nearby/blogs/delete.php")
    @FormUrlEncoded
    Single<BaseResponse<InstanceHolder>> deleteBlog(@Field("blogid") String id);

    /**
     * 发布动态
     * REQUEST:
     * 	description:string
     * 	pictures:string
     * 	video_url:string
     * 	locked:int
     * */
    @POST("https://server.example/nearby/blogs/add.php")
    @FormUrlEncoded
    Single<BaseResponse<InstanceHolder>> addBlog(@Field("description") String description,
                                             @Field("pictures") String pictures,
                                             @Field("video_url") String videoUrl,
                                             @Field("locked") int locked);


    /**
     * The id number goes as a RequestBody part named idnumber. The file part has no name in the
     * annotation, as Retrofit requires for MultipartBody.Part, so its name and filename come from
     * how the caller builds it.
     */
    @Multipart
    @POST("https://server.example/nearby/live/realnameauth.php")
    Single<BaseResponse<InstanceHolder>> realNameAuth(@Part("idnumber") RequestBody id,
                                                             @Part MultipartBody.Part file);

    /**
     * is_popup is a query parameter, and Retrofit leaves it out of the URL when the argument is
     * null.
     */
    @GET("https://server.example/nearby/signed")
    Single<BaseResponse<DataSinged>> getSignedStatus(@Query("is_popup") String parm);

    //签到
    @GET("https://server.example/nearby/signed/sign_in")
    Single<BaseResponse<SignSuccess>> signIn();

    /**
     * Takes no arguments and returns ErrorDialogInfo from the data library.
     */
    @GET("https://server.example/nearby/fullscreen/avatar_not.php")
    Single<BaseResponse<ErrorDialogInfo>> getAvatarNotice();

    /**
     * As in realNameAuth, the caller sets the part's name and filename. The reply maps strings to
     * strings, and this interface does not fix its keys.
     */
    @Multipart
    @POST("https://server.example/nearby/blogs/upload.php")
    Single<BaseResponse<Map<String, String>>> uploadBlog(@Part MultipartBody.Part file);

    /**
     * Posts the greeting text. The reply is ApiResult, not the InstanceHolder that deleteSayHello
     * returns.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/accost/sayhello_add")
    Single<BaseResponse<ApiResult>> sayHello(@Field("content") String content);

    /**
     * The argument is posted as the form field id.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/accost/sayhello_delete")
    Single<BaseResponse<InstanceHolder>> deleteSayHello(@Field("id") String id);

    /**
     * Lists greetings for the given userid as a ContentListResponse, a different type from the
     * MessageListResponse of getSayHelloFullscreen.
     */
    @FormUrlEncoded
    @POST("https://server.example/user/accost/sayhello_list")
    Single<BaseResponse<ContentListResponse>> getSayHelloList(@Field("userid") String userid);

    /**
     * A GET with no arguments, so the server alone decides what the fullscreen greeting list
     * holds.
     */
    @GET("https://server.example/nearby/fullscreen/say_hello.php")
    Single<BaseResponse<MessageListResponse>> getSayHelloFullscreen();

    /* 聊天室相关API */
    @GET("https://server.example/nearby/chatroom/init.php")
    Single<BaseResponse<ChatRequest>> getChatroomInit(@Query("roomid") String roomId,
                                                                  @Query("timestamp") String timestamp,
                                                                  @Query("s") String sign);

    /**
     * Takes no paging or filter arguments, and the rooms come back in a DataList.
     */
    @GET("https://server.example/nearby/chatroom/rooms.php")
    Single<BaseResponse<DataList>> getChatroomRooms();

    /**
     * Shares the ChatRequest reply type with getChatroomInit, but is keyed by userid alone, with
     * no timestamp or s signature.
     */
    @GET("https://server.example/nearby/chatrequest.php")
    Single<BaseResponse<ChatRequest>> getChatRequest(@Query("userid") String userId);

    /**
     * As in getChatroomInit, timestamp and s are plain strings that the caller builds. danmu is a
     * primitive int, so it is always sent, while any null String field, forcepushlist for example,
     * is left out of the form.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/chatroom/send.php")
    Single<BaseResponse<MsgPayload>> sendChatroomMessage(@Field("roomid") String roomId,
                                                                     @Field("content") String content,
                                                                     @Field("timestamp") String timestamp,
                                                                     @Field("danmu") int danmu,
                                                                     @Field("forcepushlist") String forcePushList,
                                                                     @Field("s") String sign);

    /**
     * Posts both userid and roomid, and a null one is dropped from the form. The reply maps
     * strings to integers, not InstanceHolder.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/addfollow.php")
    Single<BaseResponse<Map<String, Integer>>> addFollow(@Field("userid") String userid,
                                                                 @Field("roomid") String roomId);

    /**
     * Sends only userid, unlike addFollow, which also posts a room id.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/delfuns.php")
    Single<BaseResponse<InstanceHolder>> deleteFuns(@Field("userid") String userid);

    /**
     * The three paging ints, offset, limit and lasttime, are primitives and so always sent. Only
     * keyword can be left out, when it is null.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/funs.php")
    Single<BaseResponse<List<UserSummary>>> getFuns(@Field("keyword") String keyword,
                                                                @Field("offset") int offset,
                                                                @Field("limit") int limit,
                                                                @Field("lasttime") int lastTime);
    /**
     * Has the same multipart shape and string-map reply as uploadBlog, but targets the
     * drift-bottle upload path.
     */
    @Multipart
    @POST("https://server.example/nearby/drift_bottle/upload.php")
    Single<BaseResponse<Map<String, String>>> uploadDriftBottle(@Part MultipartBody.Part file);

    /**
     * Pictures, the sound URL and the sound time all travel as single strings, and Retrofit drops
     * any null one from the form.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/drift_bottle/throwingBottle.php")
    Single<BaseResponse<ApiResult>> throwBottle(@Field("description") String desc,
                                                            @Field("pictures") String picturesJson,
                                                            @Field("sound_url") String soundUrl,
                                                            @Field("soundtime") String soundTime);

    /**
     * Returns DriftBottleInfo from the chat model package, a different type from the BottleSuccess
     * that getDriftBottle returns.
     */
    @GET("https://server.example/nearby/drift_bottle/getBottle.php")
    Single<BaseResponse<DriftBottleInfo>> getBottle();

    /**
     * Identifies the bottle by the drift_id form field, and the reply is ApiResult.
     */
    @FormUrlEncoded
    @POST("https://server.example/nearby/drift_bottle/greetings.php")
    Single<BaseResponse<ApiResult>> greetDriftBottle(@Field("drift_id") String driftId);

    /**
     * No arguments. The reply is a FullscreenAd model.
     */
    @GET("https://server.example/nearby/fullscreen.php")
    Single<BaseResponse<FullscreenAd>> getFullscreen();

    /**
     * No arguments. The reply is the data library's BottleSuccess, not DriftBottleInfo.
     */
    @GET("https://server.example/nearby/drift_bottle.php")
    Single<BaseResponse<BottleSuccess>> getDriftBottle();

    /**
     * Served under the user path rather than nearby, and returns a TaskResult.
     */
    @GET("https://server.example/user/notice_task.php")
    Single<BaseResponse<TaskResult>> getNoticeTask();

    /**
     * 附近人搜索
     */
    @POST("https://server.example/nearby/search.php")
    @FormUrlEncoded
    Single<BaseResponse<RankListCache>> searchUsers(@Field("tab") String tab,
                                                                @Field("gender") int gender,
                                                                @Field("verified") int verified,
                                                                @Field("longitude") float lon,
                                                                @Field("latitude") float lat,
                                                                @Field("offset") int offset,
                                                                @Field("timestamp") int timestamp,
                                                                @Field("limit") int limit);

    /**
     * 获取用户空间推荐
     */
    @POST("https://server.example/nearby/space_recommend.php")
    @FormUrlEncoded
    Single<BaseResponse<RankListCache>> getSpaceRecommend(@Field("num") int random);

    /**
     * 获取真心话
     */
    @POST("https://server.example/nearby/sincere_words.php")
    @FormUrlEncoded
    Single<BaseResponse<QuizItem>> getSincereWords(@Field("userid") String userid);

    /**
     * 举报用户
     */
    @POST("https://server.example/nearby/report.php")
    @FormUrlEncoded
    Single<BaseResponse<InstanceHolder>> reportUser(@Field("userid") String userId,
                                                                @Field("type") int type);

    /**
     * 屏蔽用户
     */
    @POST("https://server.example/nearby/blocked.php")
    @FormUrlEncoded
    Single<BaseResponse<InstanceHolder>> blockUser(@Field("userid") String userId);

    /**
     * 取消屏蔽用户
     */
    @POST("https://server.example/nearby/unblock.php")
    @FormUrlEncoded
    Single<BaseResponse<InstanceHolder>> unblockUser(@Field("userid") String userId);

    /**
     * 流式下载
     */
    @GET
    @Streaming
    Flowable<AdConfig> downloadFile(@Url String url);

    /**
     * 每日分享
     */
    @POST("https://server.example/nearby/daily_share.php")
    @FormUrlEncoded
    Single<BaseResponse<TextBlock>> getDailyShare(@Field("blogid") String blogId);
}
