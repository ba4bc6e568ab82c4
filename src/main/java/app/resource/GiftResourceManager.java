package app.resource;

import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.net.ApiGenerator;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.net.response.ResponseTransformer;
import app.network.api.GiftApi;
import io.reactivex.functions.Consumer;

/**
 * Keeps the gift catalogue that gift messages and animations look gifts up in.
 */
public class GiftResourceManager {

    private static final int ALL_GIFTS = 1;
    private static volatile List<Gift> gifts;

    public static void fetchGifts() {
        ApiGenerator.create(GiftApi.class).getGiftShop(ALL_GIFTS, "")
                .compose(ResponseTransformer.<List<Gift>>getInstance(new TypeToken<List<Gift>>() {}.getType()))
                .subscribe(new Consumer<List<Gift>>() {
                    @Override
                    public void accept(List<Gift> list) {
                        gifts = list;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                    }
                });
    }
}
