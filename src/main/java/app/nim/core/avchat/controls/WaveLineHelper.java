package app.nim.core.avchat.controls;

import android.os.Handler;
import android.os.Looper;

import java.util.Random;

import cn.quaroto.nim.avchat.widgets.WaveLineView;

/** Moves a wave line while a call rings: a new level (up to the given height) every 100 ms until stopped. */
public class WaveLineHelper {
    private static final long INTERVAL_MS = 100;

    private final WaveLineView view;
    private final float maxLevel;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            view.setLevel(maxLevel * random.nextFloat());
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public WaveLineHelper(WaveLineView view, float maxLevel) {
        this.view = view;
        this.maxLevel = maxLevel;
    }

    public void start() {
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }
}
