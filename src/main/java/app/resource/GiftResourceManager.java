package app.resource;

import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.net.ApiGenerator;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.common.AppPaths;
import app.base.common.util.GiftAnimHelper;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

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

    /** Parses a gift's downloaded SVGA animation (AppPaths.GIFT_DIR/md5) for the listener. */
    public static void loadCachedSvga(SVGAParser parser, String url, String md5, final SvgaAnimListener listener) {
        try {
            parser.decodeFromInputStream(new FileInputStream(new File(AppPaths.GIFT_DIR, md5)), url,
                    new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            listener.onVideoReady(videoItem);
                        }

                        @Override
                        public void onError() {
                            listener.onFailure();
                        }
                    }, true);
        } catch (IOException e) {
            listener.onFailure();
        }
    }

    /**
     * A gift's frame animation: the images of its unpacked folder (AppPaths.GIFT_DIR/md5_frames) in name order,
     * at frameNum frames a second; the callback's onFailure when there are none.
     */
    public static void loadFrameAnimation(String md5, String frameNum, GiftAnimHelper.Callback callback) {
        File[] files = new File(AppPaths.GIFT_DIR, md5 + "_frames").listFiles();
        int fps = 0;
        try {
            fps = Integer.parseInt(frameNum);
        } catch (NumberFormatException ignored) {
        }
        if (files == null || files.length == 0 || fps <= 0) {
            callback.onFailure();
            return;
        }
        Arrays.sort(files);
        callback.onFrames(new ArrayList<>(Arrays.asList(files)), 1000 / fps);
    }
}
