package app.call;

import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.MyGift;
import com.dalretec.modellib.net.ApiGenerator;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model.GiftCategory;
import app.model.WalletInfo;
import app.net.response.ResponseTransformer;
import io.reactivex.Flowable;
import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The gift repository: the gift catalogue, the gifts a user received and sending a gift, over
 * app/network/api/GiftApi and the send call below.
 */
public class GiftApi {

    /** The send call (the real app charged a gift when its IM message passed the server; here GiftMessageSender calls it). */
    public interface SendService {
        @POST("https://server.example/gift/sendgift.php")
        @FormUrlEncoded
        Single<app.net.response.BaseResponse<WalletInfo>> sendGift(@Field("userid") String userid,
                                                                   @Field("giftid") String giftId,
                                                                   @Field("num") int num,
                                                                   @Field("scene") String scene);
    }

    /** The gifts that user received (the profile's gift wall). */
    public static Single<List<MyGift>> fetchUserGifts(String userId) {
        return ApiGenerator.create(app.network.api.GiftApi.class).getUserGifts(userId)
                .compose(ResponseTransformer.<List<MyGift>>getInstance(new TypeToken<List<MyGift>>() {}.getType()));
    }

    /** The gift shop's categories for a scene (user, chat, team, call). */
    public static Flowable<List<GiftCategory>> getGiftShop(String scene) {
        return ApiGenerator.create(app.network.api.GiftApi.class).getGiftsByScene(scene)
                .compose(ResponseTransformer.<List<GiftCategory>>getInstance(new TypeToken<List<GiftCategory>>() {}.getType()))
                .toFlowable();
    }

    /** The whole catalogue (readCache: no cache is kept, it is always read). */
    public static Flowable<List<Gift>> getGifts(boolean readCache, String streamId) {
        return ApiGenerator.create(app.network.api.GiftApi.class).getGiftShop(1, streamId)
                .compose(ResponseTransformer.<List<Gift>>getInstance(new TypeToken<List<Gift>>() {}.getType()))
                .toFlowable();
    }

    /** Sends num of a gift to that user: costs the sender gold (the reply: the gold left); fails with the server's "余额不足" when short. */
    public static Single<WalletInfo> sendGift(String userId, String giftId, int num, String scene) {
        return ApiGenerator.create(SendService.class).sendGift(userId, giftId, num, scene)
                .compose(ResponseTransformer.getInstance(WalletInfo.class));
    }
}
