package app.util3;

import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift combo's countdown: each gift sent (start()) opens, or opens again, a window of COMBO_MILLIS in which
 * the next one continues the combo; the listeners hear its ticks and its end.
 */
public class AudioPlayerHelper {

    public static final long COMBO_MILLIS = 3000;
    private static final long TICK_MILLIS = 100;

    /**
     * Hears the combo countdown. The gift shop and the profile screen name the callbacks differently
     * (onComboTick/onTick, onComboEnd/onFinish): one chain each.
     */
    public interface ComboTimerListener {
        default void onComboTick(long millisUntilFinished) {
            onTick(millisUntilFinished);
        }

        default void onTick(long millisUntilFinished) {
        }

        default void onComboEnd() {
            onFinish();
        }

        default void onFinish() {
        }

        // team room
        /** The team room's name for hiding its combo button when the combo ends. */
        default void hideComboBar() {
        }
    }

    private static final AudioPlayerHelper INSTANCE = new AudioPlayerHelper();

    private final List<ComboTimerListener> listeners = new ArrayList<>();
    private CountDownTimer timer;

    public static AudioPlayerHelper getInstance() {
        return INSTANCE;
    }

    public void addListener(ComboTimerListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ComboTimerListener listener) {
        listeners.remove(listener);
    }

    /** A gift was sent: the combo window starts again. */
    public void start() {
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(COMBO_MILLIS, TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                for (ComboTimerListener l : new ArrayList<>(listeners)) l.onComboTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                timer = null;
                for (ComboTimerListener l : new ArrayList<>(listeners)) l.onComboEnd();
            }
        }.start();
    }

    // calls
    /** Stops the combo window without ending it (the screen leaves). */
    public void cancel() {
        if (timer != null) timer.cancel();
        timer = null;
    }
}
