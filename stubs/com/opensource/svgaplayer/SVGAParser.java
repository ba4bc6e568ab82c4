// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer, not served): "parses" an animation that can be
// opened (an app asset or a stream) into an SVGAVideoEntity without frame data, and reports one that cannot as an
// error, on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        try (InputStream in = context.getAssets().open(name)) {
            done(callback, new SVGAVideoEntity(name));
        } catch (IOException e) {
            done(callback, null);
        }
    }

    public void decodeFromInputStream(InputStream in, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        try {
            in.read();
            done(callback, new SVGAVideoEntity(cacheKey));
        } catch (IOException e) {
            done(callback, null);
        } finally {
            if (closeInputStream) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void done(ParseCompletion callback, SVGAVideoEntity entity) {
        if (callback == null) return;
        main.post(() -> {
            if (entity != null) callback.onComplete(entity);
            else callback.onError();
        });
    }
}
