/*
 * Static gateway between app code and both the UserService2 endpoints and the local Realm
 * database. Most network methods build their arguments, often sign them with RequestSigner.signMap
 * over the same values they send, call a UserService2 method obtained from ApiGenerator.create,
 * and pass the reply through ResponseTransformer to get a typed Single or Flowable. Some methods
 * then write the reply to Realm in doOnSuccess, replacing the earlier single row of AccountInfo,
 * UserInfo2, AppConfig or a per-position BannerConfig. Two static fields hold detached copies of
 * the current account and user. The save methods set them, the getters fill them lazily from
 * Realm, and clearUserData resets both.
 */
package app.call;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.UserRecentInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.ViedoEvaluate;
import com.dalretec.modellib.net.ApiGenerator;

import app.ids.AppContext;
import app.model.AccountInfo;
import app.model.ApiResponse;
import app.model.ApiResult;
import app.model.AppConfig;
import app.model.BannerConfig;
import app.model.ChannelMessageResponse;
import app.model.DataListResponse;
import app.model.FansStats;
import app.model.GiftCategory;
import app.model.GuardGiftInfo;
import app.model.RechargeInfo;
import app.model.ResponseWrapper;
import app.model.StoreBanner;
import app.model.UserInfo2;
import app.model.UserListResponse;
import app.network.api.UserService2;
import app.net.response.InstanceHolder;
import app.net.response.ResponseTransformer;
import app.resource.GiftResourceManager;
import app.resource.RequestSigner;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Publisher;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every member is static, so no instance is needed. The only shared mutable state is the two cache
 * fields, cachedLoginInfo and cachedUserInfo.
 */
public class UserRepository {

    public static Single<AccountInfo> thirdPartyLogin(String devicetoken, String type,
                                                      String openid, String unionid, String name, int gender, String iconurl) {
        // The value from buildEncryptedBody is both sent as the device argument and included in
        // the signature, so both must use this same local.
        String udid = RequestSigner.buildEncryptedBody();
        // signMap takes alternating key and value arguments. Every value signed here must equal
        // the one passed to loginWithOpenId, or the signature will not match what is sent.
        String sign = RequestSigner.signMap("devicetoken", devicetoken,
                "gender", gender, "iconurl", iconurl, "name", name, "device", udid, "openid", openid, "unionid", unionid, "type", type);
        return ApiGenerator.create(UserService2.class)
                .loginWithOpenId(type, openid, unionid, name, gender, iconurl, devicetoken, udid, sign)
                .compose(ResponseTransformer.getInstance(AccountInfo.class));
    }

    /**
     * The reply of the service's getRandomName call is converted to ApiResponse; nothing is
     * cached.
     */
    public static Single<ApiResponse> getConfig() {
        return ApiGenerator.create(UserService2.class)
                .getRandomName()
                .compose(ResponseTransformer.getInstance(ApiResponse.class));
    }

    public static Single<AccountInfo> registerByMobile(String mobile, String verifycode, String password, String devicetoken) {
        String areacode = "0086";
        // The password is encrypted first, and that encrypted form is what gets signed and sent.
        // Signing the plain password would give a signature that does not match the request.
        String _passwd = RequestSigner.encryptString(password);
        String sign = RequestSigner.signMap("areacode", areacode, "mobile", mobile, "verifycode", verifycode, "password", _passwd, "devicetoken", devicetoken);
        return ApiGenerator.create(UserService2.class)
                .register(areacode, mobile, verifycode, devicetoken, _passwd, sign)
                .compose(ResponseTransformer.getInstance(AccountInfo.class));
    }

    public static Single<UserInfo2> getUserGroupInfo(String userid) {
        return ApiGenerator.create(UserService2.class)
                .getUserInfo(userid, null, "group")
                .compose(ResponseTransformer.getInstance(UserInfo2.class));
    }

    public static Single<UserInfo2> getUserById(String userid) {
        return ApiGenerator.create(UserService2.class)
                .getUserInfoByName(userid, null)
                .compose(ResponseTransformer.getInstance(UserInfo2.class));
    }

    public static Single<UserInfo2> getUserByName(String username) {
        return ApiGenerator.create(UserService2.class)
                .getUserInfoByName(null, username)
                .compose(ResponseTransformer.getInstance(UserInfo2.class));
    }

    public static Flowable<InstanceHolder> resetPassword(String phone, String code, String pwd) {
        String areacode = "0086";
        String _passwd = RequestSigner.encryptString(pwd);
        // The encrypted password is signed under the key "passwd_one", and the Single is then
        // turned into a Flowable for callers that expect one.
        String sign = RequestSigner.signMap("areacode", areacode, "mobile", phone, "verifycode", code, "passwd_one", _passwd);
        return ApiGenerator.create(UserService2.class)
                .resetPassword(areacode, phone, code, _passwd, sign)
                .compose(ResponseTransformer.getInstance(InstanceHolder.class)).toFlowable();
    }

    public static Single<ApiResult> rateChannel(String channelid, String userid, String star, String tag) {
        // All four request values are signed in the order given here before being sent to
        // submitVideoReview.
        String sign = RequestSigner.signMap("channelid", channelid, "userid", userid, "star", star, "tag", tag);
        return ApiGenerator.create(UserService2.class)
                .submitVideoReview(channelid, userid, star, tag, sign)
                .compose(ResponseTransformer.getInstance(ApiResult.class));
    }

    public static Single<RedPacketInfo> sendRedPacket(String roomid, String goldnum, String num, String remark) {
        return ApiGenerator.create(UserService2.class)
                .sendRedPacket(roomid, goldnum, num, remark)
                .compose(ResponseTransformer.getInstance(RedPacketInfo.class));
    }

    public static Single<ChannelMessageResponse> submitPickupNote(String userid, String timestamp, String content, String is_pickup) {
        // The content is encrypted before signing, and the encrypted message is both signed and
        // sent. is_pickup is passed to the service but is not part of the signature.
        String message = RequestSigner.encryptString(content);
        String sign = RequestSigner.signMap("userid", userid, "timestamp", timestamp, "content", message);
        return ApiGenerator.create(UserService2.class)
                .sendChatRequest(userid, timestamp, message, sign, is_pickup)
                .compose(ResponseTransformer.getInstance(ChannelMessageResponse.class));
    }

    /**
     * A null config returns at once, before any Realm instance is opened.
     */
    public static void saveSysInit(final AppConfig appConfig) {
        if (appConfig == null) return;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // loadIconItems runs on the incoming unmanaged object inside the transaction,
                // before it is copied, so the copied row includes whatever that call prepares.
                appConfig.loadIconItems();
                AppConfig config = realm.where(AppConfig.class).findFirst();
                // Deleting the first existing AppConfig before copying keeps at most one AppConfig
                // row, since readers take the first one found. For example, an old config and a
                // new one become just the new one.
                if (config != null) config.cascadeDelete();
                realm.copyToRealm(appConfig);
            }
        });
        realm.close();
    }

    /**
     * Detached copy of the account currently logged in. It is set by saveLoginInfo, filled lazily
     * by getLoginInfo and cleared by clearUserData.
     */
    private static AccountInfo cachedLoginInfo;
    public static void saveLoginInfo(final AccountInfo accountInfo) {
        // The cache is set even when accountInfo is null. That leaves it null, so the next
        // getLoginInfo call reloads from Realm instead of returning a stale value.
        cachedLoginInfo = accountInfo;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The null check sits inside the transaction, so a null argument still opens Realm
                // and commits an empty transaction.
                if (accountInfo == null) return;
                RealmUtils.saveAppConfig(realm, accountInfo.getSysInit());
                // copyToRealmOrUpdate needs AccountInfo to have a Realm primary key. A row with
                // the same key is overwritten rather than duplicated.
                realm.copyToRealmOrUpdate(accountInfo);
            }
        });
        realm.close();
    }

    /**
     * Detached copy of the current user profile, kept by saveUserAndSysInit and read through
     * getCachedUserInfo. The profile-update callbacks change this object in place.
     */
    private static UserInfo2 cachedUserInfo;
    public static void saveUserInfo(final UserInfo2 userInfo) {
        saveUserAndSysInit(userInfo, null);
    }

    public static void saveUserAndSysInit(final UserInfo2 userInfo, final AppConfig appConfig) {
        // The caller's object itself becomes the cache. copyToRealm leaves the original unmanaged,
        // so the cache can still be read after the Realm instance closes.
        cachedUserInfo = userInfo;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Removing the first stored UserInfo2 before inserting keeps a single user row.
                // Realm's copyToRealm rejects a null object, so callers must pass a user.
                UserInfo2 local = realm.where(UserInfo2.class).findFirst();
                if (local != null) local.cascadeDelete();
                realm.copyToRealm(userInfo);
                // The config is saved only when one is given. saveUserInfo passes null, so it
                // never touches AppConfig.
                if (appConfig != null) {
                    appConfig.loadIconItems();
                    RealmUtils.saveAppConfig(realm, appConfig);
                }
            }
        });
        realm.close();
    }


    /**
     * Only the second updateProfile parameter is filled and the other six are null. On success the
     * cached user, if any, is changed and written back through saveUserInfo.
     */
    public static Single<UserUpdateResp> updateMobile(final String newNum) {
        return ApiGenerator.create(UserService2.class)
                .updateProfile(null, newNum, null, null, null, null, null)
                .compose(ResponseTransformer.getInstance(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp voidObject) throws Exception {
                        UserInfo2 userInfo2 = getCachedUserInfo();
                        if (userInfo2 != null) {
                            userInfo2.realmSet$birthday(newNum);
                            saveUserInfo(userInfo2);
                        }
                    }
                });
    }

    /**
     * Sends only the device token, in the sixth updateProfile parameter. The success callback is
     * empty, so no local data changes.
     */
    public static Single<UserUpdateResp> updateDeviceToken(String deviceToken) {
        return ApiGenerator.create(UserService2.class)
                .updateProfile(null, null, null, null, null, deviceToken, null)
                .compose(ResponseTransformer.getInstance(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp voidObject) throws Exception {
                    }
                });
    }

    /**
     * Sends only the image URL, in the fifth updateProfile parameter. The cached user is not
     * updated here, unlike in updateProfile further down.
     */
    public static Single<UserUpdateResp> updateAvatar(final String imageUrl) {
        return ApiGenerator.create(UserService2.class)
                .updateProfile(null, null, null, null, imageUrl, null, null)
                .compose(ResponseTransformer.getInstance(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp voidObject) throws Exception {
                    }
                });
    }

    /**
     * Sends only the nickname, in the first parameter. The local profile is left unchanged, so
     * callers wanting the cache updated must use updateProfile instead.
     */
    public static Single<UserUpdateResp> updateNickname(final String nickname) {
        return ApiGenerator.create(UserService2.class)
                .updateProfile(nickname, null, null, null, null, null, null)
                .compose(ResponseTransformer.getInstance(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp voidObject) throws Exception {
                    }
                });
    }


    /**
     * Sends only the signature, in the fourth updateProfile parameter. The empty callback leaves
     * both Realm and the cache untouched.
     */
    public static Single<UserUpdateResp> updateSignature(final String signature) {
        return ApiGenerator.create(UserService2.class)
                .updateProfile(null, null, null, signature, null, null, null)
                .compose(ResponseTransformer.getInstance(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp voidObject) throws Exception {
                    }
                });
    }

    public static Single<UserUpdateResp> updateRegion(final String region1, final String region2) {
        // The two region values go to the service's updateVideoMedia call rather than
        // updateProfile.
        return ApiGenerator.create(UserService2.class)
                .updateVideoMedia(region1, region2)
                .compose(ResponseTransformer.getInstance(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp voidObject) throws Exception {
                        // On success region1 becomes the cached user's province and region2 its
                        // city, and both are then saved. When no user is cached, nothing is
                        // written.
                        UserInfo2 userInfo2 = getCachedUserInfo();
                        if (userInfo2 != null) {
                            userInfo2.setProvince(region1);
                            userInfo2.realmSet$city(region2);
                            saveUserInfo(userInfo2);
                        }
                    }
                });
    }


    public static Single<String> uploadAvatar(String path) {
        File file = new File(path);
        Uri fileUri = Uri.fromFile(file);
        // The MIME type is asked of the ContentResolver for a file Uri. If it reports none, the
        // next line falls back to a generic image type so the part still has a media type.
        String mimeType = AppContext.getContext().getContentResolver().getType(fileUri);
        if (mimeType == null) mimeType = "image/*";
        RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), file);
        // The multipart field name "image" and the original file name go into the form data that
        // the upload endpoint receives.
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        return ApiGenerator.create(UserService2.class)
                .uploadFile(body)
                .compose(ResponseTransformer.<Map<String, String>>getInstance(new TypeToken<Map<String, String>>() {
                }.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> stringStringMap) throws Exception {
                        // Only the "iconurl_l" entry is returned. If the key is missing, the
                        // mapper yields null, and RxJava 2 then fails the Single with a
                        // NullPointerException instead of emitting.
                        return stringStringMap.get("iconurl_l");
                    }
                });
    }

    /**
     * Same steps as uploadAvatar, but it posts to uploadDatingImage and reads the "iconurl" entry
     * of the reply map.
     */
    public static Single<String> uploadImage(String path) {
        File file = new File(path);
        Uri fileUri = Uri.fromFile(file);
        String mimeType = AppContext.getContext().getContentResolver().getType(fileUri);
        if (mimeType == null) mimeType = "image/*";
        RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        return ApiGenerator.create(UserService2.class)
                .uploadDatingImage(body)
                .compose(ResponseTransformer.<Map<String, String>>getInstance(new TypeToken<Map<String, String>>() {
                }.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> stringStringMap) throws Exception {
                        return stringStringMap.get("iconurl");
                    }
                });
    }

    public static Single<String> uploadVideo(String path) {
        File file = new File(path);
        Uri fileUri = Uri.fromFile(file);
        String mimeType = AppContext.getContext().getContentResolver().getType(fileUri);
        if (mimeType == null) mimeType = "video/*";
        RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("video", file.getName(), requestFile);
        return ApiGenerator.create(UserService2.class)
                .uploadImageVideo(body)
                .compose(ResponseTransformer.<Map<String, String>>getInstance(new TypeToken<Map<String, String>>() {
                }.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> stringStringMap) throws Exception {
                        return stringStringMap.get("iconurl");
                    }
                });
    }

    /**
     * Calls the service's logout endpoint and converts the reply to InstanceHolder. The local
     * caches and Realm rows are not cleared; clearUserData does that.
     */
    public static Single<InstanceHolder> getCurrentUser() {
        return ApiGenerator.create(UserService2.class)
                .logout()
                .compose(ResponseTransformer.getInstance(InstanceHolder.class));
    }

    /**
     * Interface fields are implicitly public static final, so these are plain int constants 1
     * through 4.
     */
    public interface SysConst {
        int TYPE_ONE = 1;
        int TYPE_TWO = 2;
        int TYPE_THREE = 3;
        int TYPE_FOUR = 4;
    }

    /**
     * The int type is signed as a number together with the areacode, the mobile number and the
     * device value, and those same values are then sent.
     */
    public static Single<InstanceHolder> sendVerifyCode(int type, String mobile) {
        String areacode = "0086";
        String udid = RequestSigner.buildEncryptedBody();
        String sign = RequestSigner.signMap("areacode", areacode, "mobile", mobile, "type", type, "udid", udid);
        return ApiGenerator.create(UserService2.class)
                .sendVerifyCode(type, areacode, mobile, udid, sign)
                .compose(ResponseTransformer.getInstance(InstanceHolder.class));
    }

    /**
     * Fetches the result of getEvaluateTags for the user and returns it as ViedoEvaluate without
     * caching.
     */
    public static Single<ViedoEvaluate> getVideoEvaluate(String userid) {
        return ApiGenerator.create(UserService2.class)
                .getEvaluateTags(userid)
                .compose(ResponseTransformer.getInstance(ViedoEvaluate.class));
    }

    /**
     * Calls the service's addFollow for the given user id and returns the bare InstanceHolder
     * reply.
     */
    public static Single<InstanceHolder> getUserProfile(String userid) {
        return ApiGenerator.create(UserService2.class)
                .addFollow(userid)
                .compose(ResponseTransformer.getInstance(InstanceHolder.class));
    }

    /**
     * The single string argument is passed to setAlbumPhotos, and the reply is parsed as
     * DataListResponse.
     */
    public static Single<DataListResponse> getAlbumList(String all_album) {
        return ApiGenerator.create(UserService2.class)
                .setAlbumPhotos(all_album)
                .compose(ResponseTransformer.getInstance(DataListResponse.class));
    }



    /**
     * The login token, the device token and the device value are signed under those keys and sent
     * to quickLogin. The returned account is not saved.
     */
    public static Single<AccountInfo> loginByToken(String logintoken, String devicetoken) {
        String udid = RequestSigner.buildEncryptedBody();
        String sign = RequestSigner.signMap("logintoken", logintoken, "devicetoken", devicetoken, "device", udid);
        return ApiGenerator.create(UserService2.class)
                .quickLogin(logintoken, devicetoken, udid, sign)
                .compose(ResponseTransformer.getInstance(AccountInfo.class));

    }

    /**
     * Uses the same login endpoint as bindMobileAccount, with an empty mobile number and an empty
     * device token. The empty strings are included in the signature, so they must stay identical
     * to the values sent.
     */
    public static Single<AccountInfo> loginByUserId(String userid, String password) {
        String udid =  RequestSigner.buildEncryptedBody();
        String sign = RequestSigner.signMap("areacode", "0086", "mobile", "", "userid", userid, "password", password, "device", udid, "devicetoken", "");
        return ApiGenerator.create(UserService2.class)
                .login("0086", "", userid, password, "", udid, sign)
                .compose(ResponseTransformer.getInstance(AccountInfo.class)).doOnSuccess(new Consumer<AccountInfo>() {
                    @Override
                    public void accept(AccountInfo accountInfo) throws Exception {
                        saveLoginInfo(accountInfo);
                    }
                });
    }

    /**
     * With readCache set, concat subscribes to the network fetch only after the cached stream
     * completes. A caller may get the stored banner first and then the fresh one, or just the
     * fresh one when nothing is stored.
     */
    public static Flowable<BannerConfig> getPositionData(final int pos, boolean readCache) {
        if (readCache) {
            return Flowable.concat(observePosition(pos), fetchPosition(pos).toFlowable());
        } else {
            return fetchPosition(pos).toFlowable();
        }
    }

    public static Flowable<BannerConfig> observePosition(final int pos) {
        // A one-element array lets the anonymous cleanup actions set the captured Realm reference
        // to null after closing it, which a plain final local would not allow.
        final Realm[] realms = {Realm.getDefaultInstance()};
        // findFirstAsync returns a placeholder at once. Its real state arrives later through
        // change notifications, which is why the stream filters on isLoaded.
        BannerConfig subscribe = realms[0].where(BannerConfig.class)
                .equalTo("bannerId", pos)
                .findFirstAsync();
        return subscribe.<BannerConfig>asFlowable()
                .filter(new Predicate<BannerConfig>() {
                    @Override
                    public boolean test(BannerConfig bannerConfig) throws Exception {
                        // This skips emissions made before the async query finishes, so only a
                        // completed result moves on.
                        return bannerConfig.isLoaded();
                    }
                })
                .firstElement().toFlowable()
                .flatMap(new Function<BannerConfig, Publisher<BannerConfig>>() {
                    @Override
                    public Publisher<BannerConfig> apply(BannerConfig bannerConfig) throws Exception {
                        // When no row matched the bannerId, the loaded object is not valid, and
                        // the stream completes empty instead of emitting.
                        if (!bannerConfig.isValid()) return Flowable.empty();
                        // copyFromRealm detaches the banner, so subscribers can still use it after
                        // the cleanup below closes this Realm.
                        return Flowable.just(realms[0].copyFromRealm(bannerConfig));
                    }
                })
                .switchIfEmpty(Flowable.<BannerConfig>empty())
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Cancellation and normal termination can both arrive, and the null check
                        // makes sure the Realm is closed only once.
                        if (realms[0] != null) {
                            realms[0].close();
                            realms[0] = null;
                        }
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (realms[0] != null) {
                            realms[0].close();
                            realms[0] = null;
                        }
                    }
                });
    }

    public static Single<BannerConfig> fetchPosition(final int pos) {
        return ApiGenerator.create(UserService2.class)
                .getBanners(pos)
                .compose(ResponseTransformer.getInstance(BannerConfig.class))
                .doOnSuccess(new Consumer<BannerConfig>() {
                    @Override
                    public void accept(final BannerConfig result) throws Exception {
                        // A fresh Realm is opened and closed on whatever thread delivers the
                        // success, so no managed object leaves this callback.
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                BannerConfig bannerConfig = realm.where(BannerConfig.class).equalTo("bannerId", pos).findFirst();
                                // Removing the old row for this position keeps one BannerConfig
                                // per bannerId, the row that observePosition looks up.
                                if (bannerConfig != null) bannerConfig.cascadeDelete();
                                // The position is stamped onto the reply before copying. For
                                // example, fetching position 3 stores a row with bannerId 3, which
                                // a later observePosition(3) finds.
                                result.bannerId = pos;
                                realm.copyToRealm(result);
                            }
                        });
                        realm.close();
                    }
                });
    }

    public static Single<AccountInfo> loginByPhone(String phone, String code, String deviceToken) {
        String udid =  RequestSigner.buildEncryptedBody();
        // The signature covers the areacode, phone, code and device token. The device value is
        // sent to loginWithCode without being signed.
        String sign = RequestSigner.signMap("areacode", "0086", "mobile", phone, "verifycode", code, "devicetoken", deviceToken);
        return ApiGenerator.create(UserService2.class)
                .loginWithCode("0086", phone, code, deviceToken, udid, sign)
                .compose(ResponseTransformer.getInstance(AccountInfo.class));
    }

    /**
     * Calls getStoreUpInfo and returns the reply as a StoreBanner, without storing it.
     */
    public static Single<StoreBanner> getHomeInfo() {
        return ApiGenerator.create(UserService2.class)
                .getStoreUpInfo()
                .compose(ResponseTransformer.getInstance(StoreBanner.class));
    }

    public static Single<UserUpdateResp> updateProfile(final String nickname, final String birthday, final Integer sex, final String avatar, String devicetoken, String invite) {
        // The fourth updateProfile slot, the one updateSignature fills, is always null here. A
        // null or empty argument is passed through as given.
        return ApiGenerator.create(UserService2.class)
                .updateProfile(nickname, birthday, sex, null, avatar, devicetoken, invite)
                .compose(ResponseTransformer.getInstance(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp voidObject) throws Exception {
                        UserInfo2 userInfo = getCachedUserInfo();
                        if (userInfo != null) {
                            // Only non-empty strings overwrite the cached fields. For example,
                            // nickname "A" with an empty birthday and a null sex changes just the
                            // nickname.
                            if (!TextUtils.isEmpty(nickname)) userInfo.realmSet$nickname(nickname);
                            if (!TextUtils.isEmpty(birthday)) userInfo.realmSet$birthday(birthday);
                            if (sex != null) userInfo.realmSet$gender(sex);
                            // A non-empty avatar URL is written to both avatarLarge and avatar, so
                            // both cached avatar fields match.
                            if (!TextUtils.isEmpty(avatar)) userInfo.realmSet$avatarLarge(avatar);
                            if (!TextUtils.isEmpty(avatar)) userInfo.realmSet$avatar(avatar);
                            // The sysinit from the reply is saved together with the user. When no
                            // user is cached, only the config is saved, and saveSysInit ignores a
                            // null config.
                            saveUserAndSysInit(userInfo, voidObject.sysinit);
                        } else {
                            saveSysInit(voidObject.sysinit);
                        }
                    }
                });
    }

    /**
     * Calls the service's removeFollow for this user id and returns the InstanceHolder reply.
     */
    public static Single<InstanceHolder> getUserCard(String userid) {
        return ApiGenerator.create(UserService2.class)
                .removeFollow(userid)
                .compose(ResponseTransformer.getInstance(InstanceHolder.class));
    }

    /**
     * Calls deleteQingmiRecord for the user id and returns the InstanceHolder reply without
     * changing local data.
     */
    public static Single<InstanceHolder> getUserExtra(String userid) {
        return ApiGenerator.create(UserService2.class)
                .deleteQingmiRecord(userid)
                .compose(ResponseTransformer.getInstance(InstanceHolder.class));
    }

    public static Flowable<List<MsgUserInfo>> getMsgUserList(String offset, String limit) {
        return ApiGenerator.create(UserService2.class)
                .getFollowList(offset, limit)
                .compose(ResponseTransformer.<List<MsgUserInfo>>getInstance(new TypeToken<List<MsgUserInfo>>(){}.getType()))
                .toFlowable();
    }


    public static AccountInfo getLoginInfo() {
        // The Realm is read only while the cache is empty. When no row exists, the cache stays
        // null and every call opens Realm again.
        if(cachedLoginInfo == null) {
            Realm defaultInstance = Realm.getDefaultInstance();
            AccountInfo accountInfo = defaultInstance.where(AccountInfo.class).findFirst();
            cachedLoginInfo = accountInfo;
            // The cache briefly holds the managed object, then the detached copy replaces it. The
            // copy is needed because the managed object becomes unusable once the next line closes
            // Realm.
            if (accountInfo != null) cachedLoginInfo = defaultInstance.copyFromRealm(accountInfo);
            defaultInstance.close();
        }
        return cachedLoginInfo;
    }


    public static Single<UserInfo2> refreshUserInfo(String userid) {
        return UserRepository.getUserById(userid)
                .doOnSuccess(new Consumer<UserInfo2>() {
                    @Override
                    public void accept(final UserInfo2 userInfo) throws Exception {
                        // The user is saved before the event is posted, so subscribers that call
                        // getCachedUserInfo already see the new profile.
                        UserRepository.saveUserInfo(userInfo);
                        // The UserInfo2 is posted on the default EventBus, so it reaches the
                        // subscribers registered for that type.
                        EventBus.getDefault().post(userInfo);
                        GiftResourceManager.fetchGifts();
                    }
                });
    }

    public static Flowable<UserListResponse> getRedPacketDetail(String redpacket_id, String timestamp) {
        // The caller supplies the timestamp, and that same string is both signed and sent.
        String sign = RequestSigner.signMap("redpacket_id", redpacket_id, "timestamp", timestamp);
        return ApiGenerator.create(UserService2.class)
                .getRedPacketDetails(redpacket_id, timestamp, sign)
                .compose(ResponseTransformer.getInstance(UserListResponse.class)).toFlowable();
    }

    public static Single<RechargeInfo> grabRedPacket(String redpacket_id) {
        // The timestamp is whole seconds, for example 12345678 ms becomes 12345. The same long is
        // signed and sent, so the two always agree.
        long time = System.currentTimeMillis()/1000;
        String sign = RequestSigner.signMap("redpacket_id", redpacket_id, "timestamp", time);
        return ApiGenerator.create(UserService2.class)
                .getRedPacket(redpacket_id, time, sign)
                .compose(ResponseTransformer.getInstance(RechargeInfo.class));
    }

    public static Single<RechargeInfo> openRedPacket(String redpacket_id) {
        // Same seconds timestamp and signature as grabRedPacket, but it is sent to openRedPacket.
        long time = System.currentTimeMillis()/1000;
        String sign = RequestSigner.signMap("redpacket_id", redpacket_id, "timestamp", time);
        return ApiGenerator.create(UserService2.class)
                .openRedPacket(redpacket_id, time, sign)
                .compose(ResponseTransformer.getInstance(RechargeInfo.class));
    }

    public static UserInfo2 getCachedUserInfo() {
        // Loads the user lazily in the same way as getLoginInfo, returning a detached copy or null
        // when Realm holds no user.
        if(cachedUserInfo == null) {
            Realm defaultInstance = Realm.getDefaultInstance();
            UserInfo2 userInfo2 = defaultInstance.where(UserInfo2.class).findFirst();
            cachedUserInfo = userInfo2;
            if (userInfo2 != null) cachedUserInfo = defaultInstance.copyFromRealm(userInfo2);
            defaultInstance.close();
        }
        return cachedUserInfo;
    }

    /**
     * The three strings are passed straight to getQingmiList. A TypeToken keeps the UserRecentInfo
     * element type for parsing.
     */
    public static Single<List<UserRecentInfo>> getRecentUsers(String offset, String limit, String is_del_red) {
        return ApiGenerator.create(UserService2.class)
                .getQingmiList(offset, limit, is_del_red)
                .compose(ResponseTransformer.<List<UserRecentInfo>>getInstance(new TypeToken<List<UserRecentInfo>>(){}.getType()));
    }

    public static Single<ApiResult> sendUserOperation(String userid, String timestamp, String op) {
        // The op, the user id and the timestamp are signed, then sent to sendGreeting in the order
        // op, userid, timestamp.
        String sign = RequestSigner.signMap("op", op, "userid", userid, "timestamp", timestamp);
        return ApiGenerator.create(UserService2.class)
                .sendGreeting(op, userid, timestamp, sign)
                .compose(ResponseTransformer.getInstance(ApiResult.class));
    }

    /**
     * Calls the service's sayHello for the user id and returns the reply as a ResponseWrapper.
     */
    public static Single<ResponseWrapper> getUserStats(String userid) {
        return ApiGenerator.create(UserService2.class)
                .sayHello(userid)
                .compose(ResponseTransformer.getInstance(ResponseWrapper.class));
    }

    /**
     * Calls getGuardInfo and returns the reply typed as GuardGiftInfo.
     */
    public static Single<GuardGiftInfo> getUserTags(String userid) {
        return ApiGenerator.create(UserService2.class)
                .getGuardInfo(userid)
                .compose(ResponseTransformer.getInstance(GuardGiftInfo.class));
    }

    public static Single<AccountInfo> bindMobileAccount(String mobile, String userid, String password, String devicetoken) {
        String udid = RequestSigner.buildEncryptedBody();
        // Unlike loginByUserId, this encrypts the password before signing and sending it, and it
        // passes a real mobile number and device token.
        String _password = RequestSigner.encryptString(password);
        String sign = RequestSigner.signMap("areacode", "0086", "mobile", mobile, "userid", userid, "password", _password, "device", udid, "devicetoken", devicetoken);
        return ApiGenerator.create(UserService2.class)
                .login("0086", mobile, userid, _password, devicetoken, udid, sign)
                .compose(ResponseTransformer.getInstance(AccountInfo.class));
    }

    public static void clearUserData() {
        // The caches are cleared before the Realm rows are deleted, so the getters can no longer
        // return the old account or user.
        cachedLoginInfo = null;
        cachedUserInfo = null;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // Only the first AccountInfo and UserInfo2 rows are removed. AppConfig and
                // BannerConfig rows stay, and after this the getters reload from Realm and find
                // nothing.
                AccountInfo info = realm.where(AccountInfo.class).findFirst();
                if (info != null) info.deleteFromRealm();

                UserInfo2 userInfo = realm.where(UserInfo2.class).findFirst();
                if (userInfo != null) userInfo.deleteFromRealm();
            }
        });
        realm.close();
    }

    /**
     * Calls getGrowth and returns the reply typed as FansStats, without caching it.
     */
    public static Single<FansStats> getSystemConfig() {
        return ApiGenerator.create(UserService2.class)
                .getGrowth()
                .compose(ResponseTransformer.getInstance(FansStats.class));
    }
}
