package app.network.api;

import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.MyGift;

import app.model.GiftCategory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import app.net.response.BaseResponse;

/**
 * Gift API 服务
 */
public interface GiftApi {

    /**
     * Get Gift Shop
     * Request:
     * 	is_all: int
     * 	streams_id: string
     * */
    @POST("https://server.example/gift/giftshop.php")
    @FormUrlEncoded
    Single<BaseResponse<List<Gift>>> getGiftShop(@Field("is_all") int type,
                                                             @Field("streams_id") String streams_id);

    /**
     * 获取用户礼物
     * request:
     * userid : string
     */
    @POST("https://server.example/gift/usergift.php")
    @FormUrlEncoded
    Single<BaseResponse<List<MyGift>>> getUserGifts(@Field("userid") String userid);

    /**
     * 获取某一场景的礼物
     * request:
     * scene : string
     */
    @POST("https://server.example/gift/giftshop/getGifts.php")
    @FormUrlEncoded
    Single<BaseResponse<List<GiftCategory>>> getGiftsByScene(@Field("scene") String scene);
}
