package app.base.common.util;

import java.io.File;
import java.util.List;

import lib.base.core.util.AnimUtils;

/** The frame animations of gifts. */
public final class GiftAnimHelper {
    private GiftAnimHelper() {
    }

    /** Hears a gift animation: its frames to show one after another, or that it cannot be played. */
    public interface Callback extends AnimUtils.AnimListener {
        /** The frame images in order, each shown for the given number of milliseconds. */
        void onFrames(List<File> frames, int frameMillis);

        void onFailure();
    }
}
