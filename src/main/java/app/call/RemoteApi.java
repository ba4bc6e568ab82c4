package app.call;

import android.content.ContentResolver;
import android.net.Uri;

import com.dalretec.modellib.data.model.BottleSuccess;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.DataSinged;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.SignSuccess;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.net.ApiGenerator;

import app.model.AdConfig;
import app.model.ApiResult;
import app.model.ContentListResponse;
import app.model.DataList;
import app.model.FullscreenAd;
import app.model.MessageListResponse;
import app.model.MsgPayload;
import app.model.QuizItem;
import app.model.RankListCache;
import app.model.TaskResult;
import app.model.TextBlock;
import app.model.dynamic.DynamicBlogList;
import app.model.dynamic.DynamicComment;
import app.model.dynamic.DynamicCount;
import app.model.dynamic.DynamicWrapper;
import app.chat.model.DriftBottleInfo;
import app.ids.AppContext;
import app.net.response.InstanceHolder;
import app.net.response.ResponseTransformer;
import app.network.api.NearbyApi;
import app.resource.RequestSigner;

import j.a.i0;
import j.a.j_2;
import j.a.u0.a_2;
import j.a.u0.g_2;
import j.a.u0.o_2;
import j.a.u0.r;
import app.model2.i2;
import app.model2.w1;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RemoteApi {
	public static j_2<DynamicBlogList> fetchDynamics(final String tab, final int offset, int limit) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getDynamics(tab, offset, limit)
		                                     .l(
			                                     ResponseTransformer.getInstance(DynamicBlogList.class))
		                                     .U(new g_2<DynamicBlogList>() {
																															@Override
																															public void accept(final DynamicBlogList dynamicResult) throws Exception {
																																if (offset == 0) {
																																	dynamicResult.setTab(tab);
																																	w1 realm = w1.V1();
																																	realm.O1(new w1.d_2() {
																																		@Override
																																		public void a(w1 bgRealm) {
																																			DynamicBlogList cached = bgRealm.p2(
																																				DynamicBlogList.class)
																																			                               .i0(
																																				                               "tab",
																																				                               tab)
																																			                               .r0();
																																			if (cached != null) {
																																				cached.cascadeDelete();
																																			}
																																			bgRealm.i2(dynamicResult);
																																		}
																																	});
																																	realm.close();
																																}
																															}
																														})
		                                     .r1();
	}
	public static j_2<RankListCache> searchWithCache(String tab, int gender, int
		verified, float longitude, float latitude, int offset, int timestamp, int
		                                                 limit, boolean readCache, boolean hasTop, int
		                                                 mSpan) {
		return readCache ? j_2.x0(loadCachedSearch(tab),
				fetchSearch(tab, gender, verified, longitude, latitude, offset, timestamp, limit, hasTop
					, mSpan))
				: fetchSearch(tab, gender, verified, longitude, latitude, offset, timestamp, limit, hasTop, mSpan);
	}
	public static j_2<RankListCache> loadCachedSearch(final String tab) {

		final w1[] realmHolder = {w1.V1()};

		return realmHolder[0].p2(RankListCache.class)
		                                          .i0("tab", tab)
		                                          .s0()
		                                          .asFlowable()
		                                          .j2(new r<RankListCache>() {
			                                                                @Override
			                                                                public boolean test(RankListCache searchResult) throws Exception {
				                                                                return searchResult.isLoaded();
			                                                                }
		                                                                })
		                                          .m2()
		                                          .r1()
		                                          .n2(new o_2<RankListCache, o.e.b_2<RankListCache>>() {
			                                                                                             @Override
			                                                                                             public o.e.b_2<RankListCache> apply(RankListCache searchResult) throws
				                                                                                                                                        Exception {
				                                                                                             if (searchResult.isValid()) {
					                                                                                             return j_2.r3(realmHolder[0].i1(searchResult));
				                                                                                             }
				                                                                                             else {
					                                                                                             return j_2.g2();
				                                                                                             }
			                                                                                             }
		                                                                                             })
		                                          .x4(j_2.g2())
		                                          .c2(new a_2() {
			                                                                  @Override
			                                                                  public void run() throws Exception {
				                                                                  if (realmHolder[0] != null) {
					                                                                  realmHolder[0]
						                                                                  .close();
					                                                                  realmHolder[0] = null;
				                                                                  }
			                                                                  }
		                                                                  })

		                                          .S1(new a_2() {
			                                                                  @Override
			                                                                  public void run() throws Exception {
				                                                                  if (realmHolder[0] != null) {
					                                                                  realmHolder[0]
						                                                                  .close();
					                                                                  realmHolder[0] = null;
				                                                                  }
			                                                                  }
		                                                                  })
		;
	}
	public static j_2<RankListCache> fetchSearch(final String type, int gender, int verified,
	                                             float longitude, float latitude, final int page, int timestamp, int limit, final boolean random, final int topSizes) {
		return ApiGenerator
			                            .create(NearbyApi.class)
			                            .search(type, gender, verified, longitude, latitude, page, timestamp, limit)
			                            .l(ResponseTransformer
			                               .getInstance(RankListCache.class))
			                            .U(new g_2<RankListCache>() {
																																																													@Override
																																																													public void accept(final RankListCache searchResult) throws Exception {

																																																														if (page == 0) {
																																																															searchResult.setTab(type);

																																																															if (searchResult.getList() != null && searchResult.getList().size() > 2 && random) {
																																																																if (searchResult.getTopList() != null) {
																																																																	searchResult.getTopList().clear();
																																																																}
																																																																else
																																																																{
																																																																	searchResult.setTopList(new i2<>
																																																																		                                              ());

																																																																}
																																																																// 把列表前面的若干条移到置顶列表
																																																																for (int i = 0; i < topSizes; i++) {

																																																																	searchResult.getTopList()
																																																																							    .add
																																																																								                          (searchResult.getList
																																																																																	                              ()
																																																																									                          .get
																																																																																		                                 (0));
																																																																	searchResult.getList().remove(0);
																																																																}
																																																															}

																																																															w1 realm = w1.V1();
																																																															realm.O1(new w1.d_2() {
																																																																@Override
																																																																public void a(w1 bgRealm) {
																																																																	RankListCache cached = bgRealm.p2(RankListCache.class)
																																																																	                              .i0
																																																																		                                 (	"tab", type)
																																																																	                              .r0();

																																																																	if (cached != null) {
																																																																		cached.cascadeDelete();
																																																																	}

																																																																	bgRealm.i2(searchResult);
																																																																}
																																																															});
																																																															realm.close();
																																																														}
																																																													}
																																																												})
			                            .r1();
	}
	public static j_2<RankListCache> fetchSearchPage(int limit) {
		return ApiGenerator
			                            .create(NearbyApi.class)
			                            .getSearchPage(limit)
			                            .l(ResponseTransformer.getInstance(RankListCache.class))
			                            .r1();
	}
	public static i0<MessageListResponse> fetchConfig() {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getConfig()
		                                     .l(ResponseTransformer.getInstance(MessageListResponse.class));
	}
	public static i0<DataList> fetchAppInfo() {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getAppInfo()
		                                     .l(ResponseTransformer.getInstance(DataList.class));
	}
	public static i0<DataSinged> fetchPopupStatus(String is_popup) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getPopupStatus(is_popup)
		                                     .l(ResponseTransformer.getInstance(DataSinged.class));
	}
	public static i0<ApiResult> fetchDetail(String id) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getDetail(id)
		                                     .l(ResponseTransformer.getInstance(ApiResult.class));
	}
	public static i0<InstanceHolder> uploadImage(String
		                                                      id, MultipartBody.Part img1) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .uploadImage(
			                                     RequestBody.create(MultipartBody.FORM, id),
			                                     img1)
		                                     .l(ResponseTransformer
			                                        .getInstance(InstanceHolder.class));
	}
	public static i0<InstanceHolder> updateUserStatus(String userid, int
		type) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .updateUserStatus(userid, type)
		                                     .l(ResponseTransformer.getInstance(InstanceHolder.class));
	}
	public static i0<ChatRequest> fetchSignedChatRequest(String roomId) {
		final String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
		final String sign = RequestSigner.signMap("roomid", roomId, "timestamp", timestamp);
		return ApiGenerator.create(NearbyApi.class)
		                                     .getSignedChatRequest(roomId, timestamp, sign)
		                                     .l(ResponseTransformer.getInstance(ChatRequest.class));
	}
	public static i0<MsgPayload> sendRoomMessage(String roomId, int msgType,
																														                                      String aitUser, String content, String timestamp) {
		final String encodedContent = RequestSigner.encryptString(content);
		final String sign = RequestSigner.signMap("roomid", roomId, "content", encodedContent, "timestamp", timestamp);
		return ApiGenerator.create(NearbyApi.class)
		                                     .sendRoomMessage(roomId, encodedContent, timestamp, msgType,
			                                        aitUser, sign)
		                                     .l(
			                                     ResponseTransformer.getInstance(MsgPayload.class));
	}
	public static i0<ApiResult> publishSound(String description, String pictures, String
		                                        sound_url, String soundtime) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .publishSound(description, pictures, sound_url, soundtime)
		                                     .l(
			                                     ResponseTransformer.getInstance(ApiResult.class));
	}
	public static i0<QuizItem> fetchUserInfo(String userId) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getUserInfo(userId)
		                                     .l(ResponseTransformer.getInstance(QuizItem.class));
	}
	public static i0<InstanceHolder> fetchUserRelation(String userid) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getUserRelation(userid)
		                                     .l(ResponseTransformer.getInstance(InstanceHolder.class));
	}
	public static i0<Map<String, String>> uploadVideo(File file) {
		final RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"),
			file);
		MultipartBody.Part part = MultipartBody.Part.createFormData("video", file.getName(),
			body);
		return ApiGenerator.create(NearbyApi.class).uploadVideo(part)
		                                     .l(ResponseTransformer.getInstance(Map.class))
		                                     .U(new g_2<Map<String, String>>() {
			                                     @Override
			                                     public void accept(Map<String, String> voidObject) throws Exception {

			                                     }
		                                     });
	}
	public static i0<TextBlock> fetchBlogDetail(String blogId) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getBlogDetail(blogId)
		                                     .l(ResponseTransformer.getInstance(TextBlock.class));
	}
	public static i0<TaskResult> fetchNotices() {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getNotices()
		                                     .l(ResponseTransformer.getInstance(TaskResult.class));
	}
	public static i0<SignSuccess> signIn() {
		return ApiGenerator.create(NearbyApi.class)
		                                     .signIn()
		                                     .l(ResponseTransformer.getInstance(SignSuccess.class));
	}
	public static i0<InstanceHolder> replyComment(String blogId, String
		replyId, String content) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .replyComment(blogId, replyId, content)
		                                     .l(ResponseTransformer
			                                        .getInstance(InstanceHolder.class));
	}
	public static i0<ApiResult> submitFeedback(String content) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .submitFeedback(content)
		                                     .l(ResponseTransformer.getInstance(ApiResult.class));
	}
	public static i0<InstanceHolder> blockUser(String userid) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .blockUser(userid)
		                                     .l(ResponseTransformer.getInstance(InstanceHolder.class));
	}
	public static i0<List<BlogCommentInfo>> fetchBlogComments(String blogId, int
		                                                                                     mOffset, int limit) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getBlogComments(blogId, mOffset, limit)
		                                     .l(ResponseTransformer.getInstance(new g.j.b.t.a_2<List<BlogCommentInfo>>() {}.h()));
	}
	public static i0<DynamicCount> fetchMyInfo() {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getMyInfo()
		                                     .l(ResponseTransformer.getInstance(DynamicCount.class));
	}
	public static i0<List<DynamicComment>> fetchFollowList(int mOffset, int
		limit) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getFollowList(mOffset, limit)
		                                     .l(ResponseTransformer.getInstance(new
			                                                                        g.j.b.t.a_2<List<DynamicComment>>() {}.h()));
	}
	public static i0<String> uploadAvatar(String path) {
		File file = new File(path);
		final Uri uri = Uri.fromFile(file);
		final ContentResolver cR = AppContext.getContext().getContentResolver();
		final String mime = cR.getType(uri);
		final RequestBody requestFile = RequestBody.create(MediaType.parse(mime == null ?
			"image/*" : mime), file);
		MultipartBody.Part body = MultipartBody.Part.createFormData("image",
			file.getName(), requestFile);
		return ApiGenerator.create(NearbyApi.class)
		                                     .uploadAvatar(body)
		                                     .l(ResponseTransformer.getInstance(new g.j.b.t.a_2<Map<String, String>>() {}.h()))
		                                     .r0(new o_2<Map<String, String>, String>() {
																																				                                      @Override
																																				                                      public String apply(Map<String, String> map) throws Exception {
																																					                                      return map.get("iconurl");
																																				                                      }
																																				                                      });
	}
	public static j_2<AdConfig> preloadUrl(String url) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .preloadUrl(url)
		                                     .Z1(new g_2<AdConfig>() {
																														@Override
																														public void accept(AdConfig backFloat) throws Exception {

																														}
																													})
		                                     .h6(j.a.b1.b_2.d())
		                                     .h4(j.a.q0.d.a_2.c())
		;
	}
	public static j_2<ChatRequest> loadUserChat(final String userid) {
		return j_2.x0(loadCachedChatRequest(userid), fetchAndCacheChatRequest(userid)
		                                                                         .r1());
	}
	public static j_2<ChatRequest> loadCachedChatRequest(final String userid) {
		final w1[] realmHolder = {w1.V1()};
		return realmHolder[0].p2(ChatRequest.class)
		                                          .i0("userid", userid)
		                                          .s0()
		                                          .asFlowable()
		                                          .j2(new r<ChatRequest>() {

																																											                                     @Override
																																											                                     public boolean test(ChatRequest result) throws Exception {
																																												                                     return result.isLoaded();
																																											                                     }
																																										                                     })
		                                          .m2()
		                                          .r1()
		                                          .n2(new o_2<ChatRequest, o.e.b_2<ChatRequest>
			                                                                         >() {
			                                                                         @Override
			                                                                         public o.e.b_2<ChatRequest> apply(ChatRequest result) throws Exception {
				                                                                         if (result.isValid()) {
					                                                                         // 复制出非托管的对象
					                                                                         return j_2.r3(realmHolder[0].i1(result));
				                                                                         }
				                                                                         else {
					                                                                         return j_2.g2();
				                                                                         }
			                                                                         }
		                                                                         })
		                                          .x4(j_2.g2())
		                                          .c2(new a_2() {
						                                                                  @Override
						                                                                  public void run() throws Exception {
							                                                                  if (realmHolder[0] != null) {
								                                                                  realmHolder[0]
									                                                                  .close();
								                                                                  realmHolder[0] = null;
							                                                                  }
						                                                                  }
					                                                                  })

		                                          .S1(new a_2() {
						                                                                  @Override
						                                                                  public void run() throws Exception {
							                                                                  if (realmHolder[0] != null) {
								                                                                  realmHolder[0]
									                                                                  .close();
								                                                                  realmHolder[0] = null;
							                                                                  }
						                                                                  }
					                                                                  })
		;
	}
	public static i0<ChatRequest> fetchAndCacheChatRequest(final String userid) {
		return ApiGenerator
			                            .create(NearbyApi.class)
			                            .getChatRequest(userid)
			                            .l(ResponseTransformer.getInstance(ChatRequest.class))
			                            .U(new g_2<ChatRequest>() {
																																																													@Override
																																																													public void accept(final ChatRequest chatRequest) throws Exception {
																																																														chatRequest.realmSet$userid(userid);
																																																														w1 realm = w1.V1();
																																																														realm.O1(new w1.d_2() {
																																																															@Override
																																																															public void a(w1 bgRealm) {
																																																																ChatRequest request = bgRealm.p2(ChatRequest.class)
																																																																                              .i0("userid", userid)
																																																																                              .r0();
																																																																if (request != null) {
																																																																	request.cascadeDelete();
																																																																}
																																																																bgRealm.i2(chatRequest);
																																																															}
																																																														});
																																																														realm.close();
																																																													}
																																																												});

	}
	public static i0<InstanceHolder> removeDynamic(String id) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .removeDynamic(id)
		                                     .l(ResponseTransformer.getInstance(InstanceHolder.class));
	}
	public static i0<InstanceHolder> publishVideo(String description, String pictures,
	                                             String video_url, int locked) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .publishVideo(description, pictures, video_url, locked)
		                                     .l(ResponseTransformer.getInstance
			                                        (InstanceHolder.class));
	}
	public static i0<InstanceHolder> deleteBlog(String blogid) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .deleteBlog(blogid)
		                                     .l(ResponseTransformer.getInstance(InstanceHolder.class));
	}
	public static i0<DynamicWrapper> fetchBlogInfo(String blogid) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getBlogInfo(blogid)
		                                     .l(ResponseTransformer.getInstance(DynamicWrapper.class));
	}
	public static i0<InstanceHolder> likeDynamic(String dynamicId) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .likeDynamic(dynamicId)
		                                     .l(ResponseTransformer.getInstance(InstanceHolder.class));
	}
	public static i0<DriftBottleInfo> fetchGiftList() {
		return ApiGenerator.create(NearbyApi.class).getGiftList().l(
			ResponseTransformer.getInstance(DriftBottleInfo.class));
	}
	public static i0<ContentListResponse> fetchLocation(String id) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getLocation(id)
		                                     .l(ResponseTransformer.getInstance(ContentListResponse.class));
	}
	public static i0<FullscreenAd> fetchAgreement() {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getAgreement()
		                                     .l(ResponseTransformer.getInstance(FullscreenAd.class));
	}
	public static i0<ErrorDialogInfo> fetchErrorDialog() {
		return ApiGenerator.create(NearbyApi.class).getErrorDialog().l(
			ResponseTransformer.getInstance(ErrorDialogInfo.class));
	}
	public static i0<BottleSuccess> throwBottle() {
		return ApiGenerator.create(NearbyApi.class).throwBottle().l(
			ResponseTransformer.getInstance(BottleSuccess.class));
	}
	public static j_2<DynamicBlogList> loadDynamics(String tab, int offset, int
		limit, boolean readCache) {

		return readCache ? j_2.x0(RemoteApi.loadCachedDynamics(tab), RemoteApi
			.fetchDynamics(tab, offset, limit)) : RemoteApi.fetchDynamics(tab, offset,
			limit);
	}
	public static j_2<DynamicBlogList> loadCachedDynamics(final String tab) {

		final w1[] realmHolder = {w1.V1()};

		return realmHolder[0].p2(DynamicBlogList.class)
		                                          .i0("tab", tab)
		                                          .s0()
		                                          .asFlowable()
		                                          .j2(new r<DynamicBlogList>() {

																																											                                     @Override
																																											                                     public boolean test(DynamicBlogList dynamicResult) throws Exception {
																																												                                     return dynamicResult.isLoaded();
																																											                                     }
																																										                                     })
		                                          .m2()
		                                          .r1()
		                                          .n2(new o_2<DynamicBlogList, o.e.b_2<DynamicBlogList>
			                                                                                       >() {
			                                                                         @Override
			                                                                         public o.e.b_2<DynamicBlogList> apply(DynamicBlogList dynamicResult) throws
				                                                                                                                                          Exception {
				                                                                         if (dynamicResult.isValid()) {
					                                                                         // 复制出非托管的对象
					                                                                         return j_2.r3(realmHolder[0].i1(dynamicResult));
				                                                                         }
				                                                                         else {
					                                                                         return j_2.g2();
				                                                                         }
			                                                                         }
		                                                                         })
		                                          .x4(j_2.g2())
		                                          .c2(new a_2() {
																																																			  @Override
																																																			  public void run() throws Exception {
																																																				  if (realmHolder[0] != null) {
																																																					  realmHolder[0]
																																																						  .close();
																																																					  realmHolder[0] = null;
																																																				  }
																																																			  }
																																																		  })

		                                          .S1(new a_2() {
																																																			  @Override
																																																			  public void run() throws Exception {
																																																				  if (realmHolder[0] != null) {
																																																					  realmHolder[0]
																																																						  .close();
																																																					  realmHolder[0] = null;
																																																				  }
																																																			  }
																																																		  })
		;
	}
}
