/*
 * Static entry points that turn NearbyApi calls into RxJava Single or Flowable streams; each call
 * builds a fresh ApiGenerator proxy and composes the reply with a ResponseTransformer typed to the
 * expected model. Three data sets also go through Realm: the dynamics list keyed by tab, the
 * search ranking keyed by id and the chat request keyed by userid. For each, the network fetch
 * replaces the stored row in a transaction (for the paged lists only on the first page), and a
 * matching cache loader emits an unmanaged copy of that row. The load methods concatenate cache
 * then network, so a subscriber may see a cached value before the fresh one.
 */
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

import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.RealmList;
import io.realm.Realm;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no fields, and every method opens its own proxy or Realm instance, so the methods can be
 * called in any order and from separate subscriptions.
 */
public class RemoteApi {
	/**
	 * Fetches one page of dynamics for a tab through getBlogs. When offset is 0, the doOnSuccess
	 * step writes the reply to Realm before it reaches the subscriber, so a later
	 * loadCachedDynamics for the same tab returns this first page.
	 */
	public static Flowable<DynamicBlogList> fetchDynamics(final String tab, final int offset, int limit) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getBlogs(tab, offset, limit)
		                                     .compose(
			                                     ResponseTransformer.getInstance(DynamicBlogList.class))
		                                     .doOnSuccess(new Consumer<DynamicBlogList>() {
																															// Runs on whatever thread delivers the network
																															// reply; the transaction below is synchronous, so
																															// the row is stored before the value moves
																															// downstream.
																															@Override
																															public void accept(final DynamicBlogList dynamicResult) throws Exception {
																																// Only the head page is stored; a later page written
																																// under the same key would replace the first page in
																																// the cache.
																																if (offset == 0) {
																																	// Sets the key to the tab so the equalTo("key", tab)
																																	// queries here and in loadCachedDynamics match this
																																	// row.
																																	dynamicResult.realmSet$key(tab);
																																	// A new default Realm is opened per reply and closed
																																	// after the transaction, so nothing stays open
																																	// between calls.
																																	Realm realm = Realm.getDefaultInstance();
																																	// executeTransaction commits the delete and the
																																	// insert together, or rolls both back if the block
																																	// throws.
																																	realm.executeTransaction(new Realm.Transaction() {
																																		@Override
																																		public void execute(Realm bgRealm) {
																																			// Looks up the row stored earlier under the same
																																			// tab, if any.
																																			DynamicBlogList cached = bgRealm.where(
																																				DynamicBlogList.class)
																																			                               .equalTo(
																																				                               "key",
																																				                               tab)
																																			                               .findFirst();
																																			// A tab without a stored row skips straight to the
																																			// insert.
																																			if (cached != null) {
																																				// Passes the old row to cascadeDelete before the
																																				// replacement is written, so a tab keeps a single
																																				// stored list.
																																				cached.cascadeDelete();
																																			}
																																			// insertOrUpdate copies the unmanaged reply into
																																			// Realm; dynamicResult itself stays unmanaged, so
																																			// the subscriber receives a plain object.
																																			bgRealm.insertOrUpdate(dynamicResult);
																																		}
																																	});
																																	// Balances the getDefaultInstance above; the
																																	// transaction has already finished here because
																																	// executeTransaction blocks until it commits.
																																	realm.close();
																																}
																															}
																														})
		                                     .toFlowable();
	}
	/**
	 * Loads a search ranking, either from the network alone or with the stored copy first. The
	 * hasTop flag is passed as fetchSearch's random argument and mSpan as its topSizes, which
	 * control how many leading rows move into the top list.
	 */
	public static Flowable<RankListCache> searchWithCache(String tab, int gender, int
		verified, float longitude, float latitude, int offset, int timestamp, int
		                                                 limit, boolean readCache, boolean hasTop, int
		                                                 mSpan) {
		// concat subscribes to fetchSearch only after loadCachedSearch completes. Because the
		// cache loader turns a missing row or an error into an empty completion, the network
		// request still runs in those cases.
		return readCache ? Flowable.concat(loadCachedSearch(tab),
				fetchSearch(tab, gender, verified, longitude, latitude, offset, timestamp, limit, hasTop
					, mSpan))
				: fetchSearch(tab, gender, verified, longitude, latitude, offset, timestamp, limit, hasTop, mSpan);
	}
	/**
	 * Emits at most one unmanaged RankListCache whose id equals tab, then completes. The async
	 * query needs a thread with a Looper, as Realm requires for findFirstAsync.
	 */
	public static Flowable<RankListCache> loadCachedSearch(final String tab) {

		// A one-element array lets the anonymous callbacks close the Realm and clear the
		// reference; a captured local would have to be final and could not be set to null.
		final Realm[] realmHolder = {Realm.getDefaultInstance()};

		// asFlowable on an async result emits the object when the query finishes and again on
		// later changes, so the filter and firstElement below reduce this to one emission and
		// completion.
		return realmHolder[0].where(RankListCache.class)
		                                          .equalTo("id", tab)
		                                          .findFirstAsync()
		                                          .<RankListCache>asFlowable()
		                                          .filter(new Predicate<RankListCache>() {
			                                                                // Drops the placeholder that findFirstAsync hands
			                                                                // out before its query has run.
			                                                                @Override
			                                                                public boolean test(RankListCache searchResult) throws Exception {
				                                                                // isLoaded turns true once the async query has
				                                                                // finished, whether or not a row matched.
				                                                                return searchResult.isLoaded();
			                                                                }
		                                                                })
		                                          .firstElement()
		                                          .toFlowable()
		                                          .flatMap(new Function<RankListCache, org.reactivestreams.Publisher<RankListCache>>() {
			                                                                                             // Converts the single loaded result into either one
			                                                                                             // detached copy or nothing.
			                                                                                             @Override
			                                                                                             public org.reactivestreams.Publisher<RankListCache> apply(RankListCache searchResult) throws
				                                                                                                                                        Exception {
				                                                                                             // A finished async findFirst with no matching row is
				                                                                                             // not valid, so a tab that was never cached yields
				                                                                                             // an empty stream rather than an object.
				                                                                                             if (searchResult.isValid()) {
					                                                                                             // copyFromRealm detaches the data, so the emitted
					                                                                                             // value remains readable after the terminal
					                                                                                             // callbacks close this Realm.
					                                                                                             return Flowable.just(realmHolder[0].copyFromRealm(searchResult));
				                                                                                             }
				                                                                                             else {
					                                                                                             // Completing empty lets a concat caller move
					                                                                                             // straight on to the network source.
					                                                                                             return Flowable.empty();
				                                                                                             }
			                                                                                             }
		                                                                                             })
		                                          .onErrorResumeNext(Flowable.empty())
		                                          .doOnTerminate(new Action() {
			                                                                  // Runs on completion or error; the null check and
			                                                                  // reset make a second close from doFinally a no-op.
			                                                                  @Override
			                                                                  public void run() throws Exception {
				                                                                  // Guards against closing twice, since both terminal
				                                                                  // callbacks can run for the same subscription.
				                                                                  if (realmHolder[0] != null) {
					                                                                  realmHolder[0]
						                                                                  .close();
					                                                                  // Clearing the slot marks the Realm as already
					                                                                  // closed for the other callback.
					                                                                  realmHolder[0] = null;
				                                                                  }
			                                                                  }
		                                                                  })

		                                          .doFinally(new Action() {
			                                                                  // doFinally also fires on cancellation, which
			                                                                  // doOnTerminate does not, so a disposed subscription
			                                                                  // still closes the Realm.
			                                                                  @Override
			                                                                  public void run() throws Exception {
				                                                                  // Same guard as above; whichever callback runs first
				                                                                  // closes the Realm and the other finds null.
				                                                                  if (realmHolder[0] != null) {
					                                                                  realmHolder[0]
						                                                                  .close();
					                                                                  realmHolder[0] = null;
				                                                                  }
			                                                                  }
		                                                                  })
		;
	}
	/**
	 * Requests a user ranking through searchUsers. On page 0 it may move leading rows into the top
	 * list and then stores the reshaped result under the type, so the cached and the emitted
	 * objects are the same rearranged instance.
	 */
	public static Flowable<RankListCache> fetchSearch(final String type, int gender, int verified,
	                                             float longitude, float latitude, final int page, int timestamp, int limit, final boolean random, final int topSizes) {
		return ApiGenerator
			                            .create(NearbyApi.class)
			                            .searchUsers(type, gender, verified, longitude, latitude, page, timestamp, limit)
			                            .compose(ResponseTransformer
			                               .getInstance(RankListCache.class))
			                            .doOnSuccess(new Consumer<RankListCache>() {
																																																													// Mutates the reply in place before caching; the
																																																													// subscriber receives this already rearranged
																																																													// object.
																																																													@Override
																																																													public void accept(final RankListCache searchResult) throws Exception {

																																																														// Later pages are neither reshaped nor cached, so
																																																														// the stored ranking always holds the first page.
																																																														if (page == 0) {
																																																															// Sets the id to the type so loadCachedSearch's
																																																															// equalTo("id", tab) can find this row.
																																																															searchResult.realmSet$id(type);

																																																															// Rows move to the top list only when random is set
																																																															// and data holds more than two entries; with two or
																																																															// fewer the list is cached as received.
																																																															if (searchResult.realmGet$data() != null && searchResult.realmGet$data().size() > 2 && random) {
																																																																// Reuses an existing top list after emptying it, so
																																																																// rows left from the server reply are not mixed with
																																																																// the moved ones.
																																																																if (searchResult.realmGet$topData() != null) {
																																																																	searchResult.realmGet$topData().clear();
																																																																}
																																																																else
																																																																{
																																																																	// Creates an empty unmanaged RealmList when the
																																																																	// reply has no top list.
																																																																	searchResult.realmSet$topData(new RealmList<>
																																																																		                                              ());

																																																																}
																																																																// 把列表前面的若干条移到置顶列表
																																																																for (int i = 0; i < topSizes; i++) {

																																																																	// Each pass copies the current head of data to the
																																																																	// end of topData; topSizes must not exceed the row
																																																																	// count because every pass reads get(0). With ten
																																																																	// rows and topSizes 3, rows 0 to 2 become topData in
																																																																	// their original order and seven rows remain in
																																																																	// data.
																																																																	searchResult.realmGet$topData()
																																																																							    .add
																																																																								                          (searchResult.realmGet$data
																																																																																	                              ()
																																																																									                          .get
																																																																																		                                 (0));
																																																																	// Removing the head after copying it shifts the next
																																																																	// row to index 0 for the following pass.
																																																																	searchResult.realmGet$data().remove(0);
																																																																}
																																																															}

																																																															// Stores the reshaped result the same way
																																																															// fetchDynamics does, inside a default Realm opened
																																																															// only for this write.
																																																															Realm realm = Realm.getDefaultInstance();
																																																															// The delete and insert commit together in one
																																																															// synchronous transaction.
																																																															realm.executeTransaction(new Realm.Transaction() {
																																																																@Override
																																																																public void execute(Realm bgRealm) {
																																																																	// Finds the ranking stored earlier under this type,
																																																																	// if any.
																																																																	RankListCache cached = bgRealm.where(RankListCache.class)
																																																																	                              .equalTo
																																																																		                                 (	"id", type)
																																																																	                              .findFirst();

																																																																	// With no earlier row, only the insert below runs.
																																																																	if (cached != null) {
																																																																		// Passes the previous ranking to cascadeDelete
																																																																		// before the new one is written.
																																																																		cached.cascadeDelete();
																																																																	}

																																																																	// Writes a managed copy of the reply, including the
																																																																	// moved top rows, while the reply object itself
																																																																	// stays unmanaged.
																																																																	bgRealm.insertOrUpdate(searchResult);
																																																																}
																																																															});
																																																															// Closes the Realm opened above once the transaction
																																																															// has returned.
																																																															realm.close();
																																																														}
																																																													}
																																																												})
			                            .toFlowable();
	}
	/**
	 * Fetches a recommendation list through getSpaceRecommend and returns it as a Flowable; unlike
	 * fetchSearch, nothing is cached.
	 */
	public static Flowable<RankListCache> fetchSearchPage(int limit) {
		return ApiGenerator
			                            .create(NearbyApi.class)
			                            .getSpaceRecommend(limit)
			                            .compose(ResponseTransformer.getInstance(RankListCache.class))
			                            .toFlowable();
	}
	/**
	 * Calls getSayHelloFullscreen and maps the reply through the transformer typed to
	 * MessageListResponse.
	 */
	public static Single<MessageListResponse> fetchConfig() {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getSayHelloFullscreen()
		                                     .compose(ResponseTransformer.getInstance(MessageListResponse.class));
	}
	/**
	 * Calls getChatroomRooms and decodes the reply as DataList.
	 */
	public static Single<DataList> fetchAppInfo() {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getChatroomRooms()
		                                     .compose(ResponseTransformer.getInstance(DataList.class));
	}
	/**
	 * Passes is_popup unchanged to getSignedStatus and decodes the reply as DataSinged.
	 */
	public static Single<DataSinged> fetchPopupStatus(String is_popup) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getSignedStatus(is_popup)
		                                     .compose(ResponseTransformer.getInstance(DataSinged.class));
	}
	/**
	 * Calls greetDriftBottle with the given id and decodes the reply as ApiResult.
	 */
	public static Single<ApiResult> fetchDetail(String id) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .greetDriftBottle(id)
		                                     .compose(ResponseTransformer.getInstance(ApiResult.class));
	}
	/**
	 * Sends the id as a plain form-data body next to the caller's image part through realNameAuth;
	 * the caller builds img1, including its field name.
	 */
	public static Single<InstanceHolder> uploadImage(String
		                                                      id, MultipartBody.Part img1) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .realNameAuth(
			                                     RequestBody.create(MultipartBody.FORM, id),
			                                     img1)
		                                     .compose(ResponseTransformer
			                                        .getInstance(InstanceHolder.class));
	}
	/**
	 * Sends userid and type to reportUser and decodes the reply as InstanceHolder.
	 */
	public static Single<InstanceHolder> updateUserStatus(String userid, int
		type) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .reportUser(userid, type)
		                                     .compose(ResponseTransformer.getInstance(InstanceHolder.class));
	}
	/**
	 * Requests chatroom setup data for a room through getChatroomInit, signing the room id
	 * together with the current time.
	 */
	public static Single<ChatRequest> fetchSignedChatRequest(String roomId) {
		// Whole seconds since the epoch, as a string. For example, 12345678 ms becomes "12345",
		// because integer division drops the remainder.
		final String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
		// The same timestamp string is used in the signature and sent in the request, so both
		// always carry an identical value.
		final String sign = RequestSigner.signMap("roomid", roomId, "timestamp", timestamp);
		return ApiGenerator.create(NearbyApi.class)
		                                     .getChatroomInit(roomId, timestamp, sign)
		                                     .compose(ResponseTransformer.getInstance(ChatRequest.class));
	}
	/**
	 * Sends a chatroom message; the caller supplies the timestamp, and only the room id, the
	 * encrypted content and that timestamp enter the signature.
	 */
	public static Single<MsgPayload> sendRoomMessage(String roomId, int msgType,
																														                                      String aitUser, String content, String timestamp) {
		// The content is encrypted first, and that encrypted form is both signed and sent; the
		// plain text never leaves this method.
		final String encodedContent = RequestSigner.encryptString(content);
		// msgType and aitUser are sent in the request but are not part of the signed fields.
		final String sign = RequestSigner.signMap("roomid", roomId, "content", encodedContent, "timestamp", timestamp);
		return ApiGenerator.create(NearbyApi.class)
		                                     .sendChatroomMessage(roomId, encodedContent, timestamp, msgType,
			                                        aitUser, sign)
		                                     .compose(
			                                     ResponseTransformer.getInstance(MsgPayload.class));
	}
	/**
	 * Passes the description, pictures, sound_url and soundtime strings to throwBottle and decodes
	 * the reply as ApiResult.
	 */
	public static Single<ApiResult> publishSound(String description, String pictures, String
		                                        sound_url, String soundtime) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .throwBottle(description, pictures, sound_url, soundtime)
		                                     .compose(
			                                     ResponseTransformer.getInstance(ApiResult.class));
	}
	/**
	 * Calls getSincereWords for the user and decodes the reply as QuizItem.
	 */
	public static Single<QuizItem> fetchUserInfo(String userId) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getSincereWords(userId)
		                                     .compose(ResponseTransformer.getInstance(QuizItem.class));
	}
	/**
	 * Calls unblockUser with the user id and decodes the reply as InstanceHolder.
	 */
	public static Single<InstanceHolder> fetchUserRelation(String userid) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .unblockUser(userid)
		                                     .compose(ResponseTransformer.getInstance(InstanceHolder.class));
	}
	/**
	 * Uploads a file as a multipart part named "video" through uploadDriftBottle and returns the
	 * reply as a string map.
	 */
	public static Single<Map<String, String>> uploadVideo(File file) {
		// The body streams the file with a generic binary media type, whatever its real content.
		final RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"),
			file);
		// The part carries the file's own name as the upload filename.
		MultipartBody.Part part = MultipartBody.Part.createFormData("video", file.getName(),
			body);
		// The transformer is given the raw Map class, so the keys and values are not checked as
		// String at decode time.
		return ApiGenerator.create(NearbyApi.class).uploadDriftBottle(part)
		                                     .compose(ResponseTransformer.getInstance(Map.class))
		                                     .doOnSuccess(new Consumer<Map<String, String>>() {
			                                     @Override
			                                     public void accept(Map<String, String> voidObject) throws Exception {

			                                     }
		                                     });
	}
	/**
	 * Calls getDailyShare with the blog id and decodes the reply as TextBlock.
	 */
	public static Single<TextBlock> fetchBlogDetail(String blogId) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getDailyShare(blogId)
		                                     .compose(ResponseTransformer.getInstance(TextBlock.class));
	}
	/**
	 * Calls getNoticeTask and decodes the reply as TaskResult.
	 */
	public static Single<TaskResult> fetchNotices() {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getNoticeTask()
		                                     .compose(ResponseTransformer.getInstance(TaskResult.class));
	}
	/**
	 * Calls the service's signIn and decodes the reply as SignSuccess.
	 */
	public static Single<SignSuccess> signIn() {
		return ApiGenerator.create(NearbyApi.class)
		                                     .signIn()
		                                     .compose(ResponseTransformer.getInstance(SignSuccess.class));
	}
	/**
	 * Sends blogId, replyId and content to addComment and decodes the reply as InstanceHolder.
	 */
	public static Single<InstanceHolder> replyComment(String blogId, String
		replyId, String content) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .addComment(blogId, replyId, content)
		                                     .compose(ResponseTransformer
			                                        .getInstance(InstanceHolder.class));
	}
	/**
	 * Sends the content through sayHello and decodes the reply as ApiResult.
	 */
	public static Single<ApiResult> submitFeedback(String content) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .sayHello(content)
		                                     .compose(ResponseTransformer.getInstance(ApiResult.class));
	}
	/**
	 * Calls blockUser with the user id and decodes the reply as InstanceHolder.
	 */
	public static Single<InstanceHolder> blockUser(String userid) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .blockUser(userid)
		                                     .compose(ResponseTransformer.getInstance(InstanceHolder.class));
	}
	/**
	 * Pages through a blog's comments by offset and limit. The anonymous TypeToken subclass keeps
	 * the full List<BlogCommentInfo> type, which a class literal cannot express, so the list
	 * elements decode as BlogCommentInfo.
	 */
	public static Single<List<BlogCommentInfo>> fetchBlogComments(String blogId, int
		                                                                                     mOffset, int limit) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getBlogComments(blogId, mOffset, limit)
		                                     .compose(ResponseTransformer.getInstance(new com.google.gson.reflect.TypeToken<List<BlogCommentInfo>>() {}.getType()));
	}
	/**
	 * Calls getNewBlogs and decodes the reply as DynamicCount.
	 */
	public static Single<DynamicCount> fetchMyInfo() {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getNewBlogs()
		                                     .compose(ResponseTransformer.getInstance(DynamicCount.class));
	}
	/**
	 * Pages through getNewComments by offset and limit, decoding a List<DynamicComment> through a
	 * TypeToken for the same reason as fetchBlogComments.
	 */
	public static Single<List<DynamicComment>> fetchFollowList(int mOffset, int
		limit) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getNewComments(mOffset, limit)
		                                     .compose(ResponseTransformer.getInstance(new
			                                                                        com.google.gson.reflect.TypeToken<List<DynamicComment>>() {}.getType()));
	}
	/**
	 * Uploads an image file through uploadBlog and emits only the "iconurl" value from the reply
	 * map.
	 */
	public static Single<String> uploadAvatar(String path) {
		// The path is wrapped as given; whether the file exists is not checked before the upload.
		File file = new File(path);
		// A file Uri lets the ContentResolver guess the MIME type from the path.
		final Uri uri = Uri.fromFile(file);
		// Uses the application context from AppContext, so this method works without an Activity.
		final ContentResolver cR = AppContext.getContext().getContentResolver();
		// getType can return null when the resolver cannot map the file Uri to a type.
		final String mime = cR.getType(uri);
		final RequestBody requestFile = RequestBody.create(MediaType.parse(mime == null ?
			"image/*" : mime), file);
		// The part is named "image" and carries the file's own name.
		MultipartBody.Part body = MultipartBody.Part.createFormData("image",
			file.getName(), requestFile);
		// The reply is decoded as Map<String, String> through a TypeToken before the single value
		// is taken out.
		return ApiGenerator.create(NearbyApi.class)
		                                     .uploadBlog(body)
		                                     .compose(ResponseTransformer.getInstance(new com.google.gson.reflect.TypeToken<Map<String, String>>() {}.getType()))
		                                     .map(new Function<Map<String, String>, String>() {
																																				                                      // RxJava 2 rejects a null mapper result, so a reply
																																				                                      // without "iconurl" ends the Single with an error
																																				                                      // instead of emitting null.
																																				                                      @Override
																																				                                      public String apply(Map<String, String> map) throws Exception {
																																					                                      // Returns just the icon URL and discards any other
																																					                                      // entries in the map.
																																					                                      return map.get("iconurl");
																																				                                      }
																																				                                      });
	}
	/**
	 * Streams downloadFile's reply without a ResponseTransformer. The request is subscribed on the
	 * io scheduler and its results are delivered on the Android main thread, so callers can touch
	 * views directly in onNext.
	 */
	public static Flowable<AdConfig> preloadUrl(String url) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .downloadFile(url)
		                                     .doOnNext(new Consumer<AdConfig>() {
																														@Override
																														public void accept(AdConfig backFloat) throws Exception {

																														}
																													})
		                                     .subscribeOn(io.reactivex.schedulers.Schedulers.io())
		                                     .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
		;
	}
	/**
	 * Always emits the stored chat request for the user first, if one exists, and then the fresh
	 * network result. The network call starts only after the cache stream completes.
	 */
	public static Flowable<ChatRequest> loadUserChat(final String userid) {
		return Flowable.concat(loadCachedChatRequest(userid), fetchAndCacheChatRequest(userid)
		                                                                         .toFlowable());
	}
	/**
	 * Emits at most one unmanaged ChatRequest whose userid matches, then completes; it follows the
	 * same pattern as loadCachedSearch and also needs a Looper thread for its async query.
	 */
	public static Flowable<ChatRequest> loadCachedChatRequest(final String userid) {
		// The array holder lets the terminal callbacks close the Realm and null the reference.
		final Realm[] realmHolder = {Realm.getDefaultInstance()};
		// The async result is turned into a stream that is cut down to a single loaded value
		// below.
		return realmHolder[0].where(ChatRequest.class)
		                                          .equalTo("userid", userid)
		                                          .findFirstAsync()
		                                          .<ChatRequest>asFlowable()
		                                          .filter(new Predicate<ChatRequest>() {

																																											                                     // Skips emissions made before the async query has
																																											                                     // finished.
																																											                                     @Override
																																											                                     public boolean test(ChatRequest result) throws Exception {
																																												                                     // Becomes true once the query has run, whether or
																																												                                     // not a row matched.
																																												                                     return result.isLoaded();
																																											                                     }
																																										                                     })
		                                          .firstElement()
		                                          .toFlowable()
		                                          .flatMap(new Function<ChatRequest, org.reactivestreams.Publisher<ChatRequest>
			                                                                         >() {
			                                                                         // Maps the one loaded result to a detached copy or
			                                                                         // to nothing.
			                                                                         @Override
			                                                                         public org.reactivestreams.Publisher<ChatRequest> apply(ChatRequest result) throws Exception {
				                                                                         // No stored request for this user leaves the result
				                                                                         // invalid, and the stream completes empty.
				                                                                         if (result.isValid()) {
					                                                                         // 复制出非托管的对象
					                                                                         return Flowable.just(realmHolder[0].copyFromRealm(result));
				                                                                         }
				                                                                         else {
					                                                                         // An empty result lets loadUserChat go on to the
					                                                                         // network request.
					                                                                         return Flowable.empty();
				                                                                         }
			                                                                         }
		                                                                         })
		                                          .onErrorResumeNext(Flowable.empty())
		                                          .doOnTerminate(new Action() {
						                                                                  // Closes the Realm on completion or error and clears
						                                                                  // the holder so doFinally skips a second close.
						                                                                  @Override
						                                                                  public void run() throws Exception {
							                                                                  // Prevents a double close when both terminal
							                                                                  // callbacks run.
							                                                                  if (realmHolder[0] != null) {
								                                                                  realmHolder[0]
									                                                                  .close();
								                                                                  // A null slot tells the later callback that the
								                                                                  // Realm is already closed.
								                                                                  realmHolder[0] = null;
							                                                                  }
						                                                                  }
					                                                                  })

		                                          .doFinally(new Action() {
						                                                                  // Covers cancellation, which doOnTerminate does not
						                                                                  // see.
						                                                                  @Override
						                                                                  public void run() throws Exception {
							                                                                  // Only the first of the two callbacks to run
							                                                                  // actually closes the Realm.
							                                                                  if (realmHolder[0] != null) {
								                                                                  realmHolder[0]
									                                                                  .close();
								                                                                  // Cleared after closing, as in the terminate
								                                                                  // callback.
								                                                                  realmHolder[0] = null;
							                                                                  }
						                                                                  }
					                                                                  })
		;
	}
	/**
	 * Requests the chat request for a user through getChatRequest and caches every successful
	 * reply under that userid, with no paging condition.
	 */
	public static Single<ChatRequest> fetchAndCacheChatRequest(final String userid) {
		return ApiGenerator
			                            .create(NearbyApi.class)
			                            .getChatRequest(userid)
			                            .compose(ResponseTransformer.getInstance(ChatRequest.class))
			                            .doOnSuccess(new Consumer<ChatRequest>() {
																																																													// Runs before the subscriber sees the reply, so the
																																																													// row is stored first.
																																																													@Override
																																																													public void accept(final ChatRequest chatRequest) throws Exception {
																																																														// Stamps the userid so loadCachedChatRequest can
																																																														// find this row by equalTo("userid", ...).
																																																														chatRequest.realmSet$userid(userid);
																																																														// A default Realm opened just for this write and
																																																														// closed below.
																																																														Realm realm = Realm.getDefaultInstance();
																																																														// The delete and insert are committed as one
																																																														// transaction.
																																																														realm.executeTransaction(new Realm.Transaction() {
																																																															// The block runs synchronously on the thread that
																																																															// delivered the reply.
																																																															@Override
																																																															public void execute(Realm bgRealm) {
																																																																// Finds the row stored earlier for this user, if
																																																																// any.
																																																																ChatRequest request = bgRealm.where(ChatRequest.class)
																																																																                              .equalTo("userid", userid)
																																																																                              .findFirst();
																																																																// A first fetch for this user has nothing to delete.
																																																																if (request != null) {
																																																																	// Passes the previous row to cascadeDelete before
																																																																	// inserting the new one.
																																																																	request.cascadeDelete();
																																																																}
																																																																// Writes a managed copy; the emitted chatRequest
																																																																// stays unmanaged.
																																																																bgRealm.insertOrUpdate(chatRequest);
																																																															}
																																																														});
																																																														// Closes the Realm after the synchronous transaction
																																																														// has returned.
																																																														realm.close();
																																																													}
																																																												});

	}
	/**
	 * Calls deleteSayHello with the id and decodes the reply as InstanceHolder.
	 */
	public static Single<InstanceHolder> removeDynamic(String id) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .deleteSayHello(id)
		                                     .compose(ResponseTransformer.getInstance(InstanceHolder.class));
	}
	/**
	 * Passes the description, pictures, video_url and the locked flag to addBlog and decodes the
	 * reply as InstanceHolder.
	 */
	public static Single<InstanceHolder> publishVideo(String description, String pictures,
	                                             String video_url, int locked) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .addBlog(description, pictures, video_url, locked)
		                                     .compose(ResponseTransformer.getInstance
			                                        (InstanceHolder.class));
	}
	/**
	 * Calls deleteBlog with the blog id and decodes the reply as InstanceHolder.
	 */
	public static Single<InstanceHolder> deleteBlog(String blogid) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .deleteBlog(blogid)
		                                     .compose(ResponseTransformer.getInstance(InstanceHolder.class));
	}
	/**
	 * Calls getBlogDetail with the blog id and decodes the reply as DynamicWrapper.
	 */
	public static Single<DynamicWrapper> fetchBlogInfo(String blogid) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getBlogDetail(blogid)
		                                     .compose(ResponseTransformer.getInstance(DynamicWrapper.class));
	}
	/**
	 * Calls praiseBlog with the dynamic's id and decodes the reply as InstanceHolder.
	 */
	public static Single<InstanceHolder> likeDynamic(String dynamicId) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .praiseBlog(dynamicId)
		                                     .compose(ResponseTransformer.getInstance(InstanceHolder.class));
	}
	/**
	 * Calls getBottle and decodes the reply as DriftBottleInfo.
	 */
	public static Single<DriftBottleInfo> fetchGiftList() {
		return ApiGenerator.create(NearbyApi.class).getBottle().compose(
			ResponseTransformer.getInstance(DriftBottleInfo.class));
	}
	/**
	 * Calls getSayHelloList with the id and decodes the reply as ContentListResponse.
	 */
	public static Single<ContentListResponse> fetchLocation(String id) {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getSayHelloList(id)
		                                     .compose(ResponseTransformer.getInstance(ContentListResponse.class));
	}
	/**
	 * Calls getFullscreen and decodes the reply as FullscreenAd.
	 */
	public static Single<FullscreenAd> fetchAgreement() {
		return ApiGenerator.create(NearbyApi.class)
		                                     .getFullscreen()
		                                     .compose(ResponseTransformer.getInstance(FullscreenAd.class));
	}
	/**
	 * Calls getAvatarNotice and decodes the reply as ErrorDialogInfo.
	 */
	public static Single<ErrorDialogInfo> fetchErrorDialog() {
		return ApiGenerator.create(NearbyApi.class).getAvatarNotice().compose(
			ResponseTransformer.getInstance(ErrorDialogInfo.class));
	}
	/**
	 * Calls getDriftBottle and decodes the reply as BottleSuccess.
	 */
	public static Single<BottleSuccess> throwBottle() {
		return ApiGenerator.create(NearbyApi.class).getDriftBottle().compose(
			ResponseTransformer.getInstance(BottleSuccess.class));
	}
	/**
	 * Loads dynamics for a tab from the network alone, or with the stored first page ahead of it
	 * when readCache is set.
	 */
	public static Flowable<DynamicBlogList> loadDynamics(String tab, int offset, int
		limit, boolean readCache) {

		// concat waits for the cache stream to complete before fetching. Even a call with a
		// non-zero offset would emit the cached first page first when readCache is true.
		return readCache ? Flowable.concat(RemoteApi.loadCachedDynamics(tab), RemoteApi
			.fetchDynamics(tab, offset, limit)) : RemoteApi.fetchDynamics(tab, offset,
			limit);
	}
	/**
	 * Emits at most one unmanaged DynamicBlogList stored under the tab key, then completes; it
	 * uses the same one-shot async query and double-guarded close as the other cache loaders.
	 */
	public static Flowable<DynamicBlogList> loadCachedDynamics(final String tab) {

		// The holder array lets the callbacks below close and clear the Realm reference.
		final Realm[] realmHolder = {Realm.getDefaultInstance()};

		// The query matches on key, the field that fetchDynamics sets to the tab before storing.
		return realmHolder[0].where(DynamicBlogList.class)
		                                          .equalTo("key", tab)
		                                          .findFirstAsync()
		                                          .<DynamicBlogList>asFlowable()
		                                          .filter(new Predicate<DynamicBlogList>() {

																																											                                     // Filters out emissions from before the async query
																																											                                     // completes.
																																											                                     @Override
																																											                                     public boolean test(DynamicBlogList dynamicResult) throws Exception {
																																												                                     // True once the query has finished, whether or not a
																																												                                     // row was found.
																																												                                     return dynamicResult.isLoaded();
																																											                                     }
																																										                                     })
		                                          .firstElement()
		                                          .toFlowable()
		                                          .flatMap(new Function<DynamicBlogList, org.reactivestreams.Publisher<DynamicBlogList>
			                                                                                       >() {
			                                                                         // Turns the loaded result into a detached copy or an
			                                                                         // empty stream.
			                                                                         @Override
			                                                                         public org.reactivestreams.Publisher<DynamicBlogList> apply(DynamicBlogList dynamicResult) throws
				                                                                                                                                          Exception {
				                                                                         // A tab that was never stored leaves the result
				                                                                         // invalid, so nothing is emitted.
				                                                                         if (dynamicResult.isValid()) {
					                                                                         // 复制出非托管的对象
					                                                                         return Flowable.just(realmHolder[0].copyFromRealm(dynamicResult));
				                                                                         }
				                                                                         else {
					                                                                         // Completing empty lets loadDynamics continue with
					                                                                         // the network fetch.
					                                                                         return Flowable.empty();
				                                                                         }
			                                                                         }
		                                                                         })
		                                          .onErrorResumeNext(Flowable.empty())
		                                          .doOnTerminate(new Action() {
																																																			  // Closes on completion or error and clears the slot
																																																			  // so doFinally does not close again.
																																																			  @Override
																																																			  public void run() throws Exception {
																																																				  // Skips the close if the other terminal callback
																																																				  // already ran.
																																																				  if (realmHolder[0] != null) {
																																																					  realmHolder[0]
																																																						  .close();
																																																					  // A null slot records that this Realm is closed.
																																																					  realmHolder[0] = null;
																																																				  }
																																																			  }
																																																		  })

		                                          .doFinally(new Action() {
																																																			  // Closes on cancellation too, which covers a
																																																			  // subscriber disposing before completion.
																																																			  @Override
																																																			  public void run() throws Exception {
																																																				  // Only the first callback to reach this point closes
																																																				  // the Realm.
																																																				  if (realmHolder[0] != null) {
																																																					  realmHolder[0]
																																																						  .close();
																																																					  // Cleared so any later callback finds nothing to
																																																					  // close.
																																																					  realmHolder[0] = null;
																																																				  }
																																																			  }
																																																		  })
		;
	}
}
