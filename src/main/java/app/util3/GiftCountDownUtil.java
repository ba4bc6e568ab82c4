/*
 * A 60-second countdown ticking once per second that passes each tick, the finish and a manual
 * stop to the registered TickListener objects. getInstance lazily builds one shared timer. stop()
 * notifies listeners, cancels the countdown and clears both the listener list and the shared
 * instance, so the next getInstance call builds a fresh timer. Counting begins only when a caller
 * invokes start() inherited from CountDownTimer.
 */
package app.util3;

import android.os.CountDownTimer;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GiftCountDownUtil extends CountDownTimer {
    public final static int TOTAL_MILLIS = 60 * 1000;
    public final static int TICK_INTERVAL = 1000;
    private List<TickListener> listeners;
    private static GiftCountDownUtil instance;

    public static GiftCountDownUtil getInstance() {
        if (instance == null) {
            instance = new GiftCountDownUtil();
        }
        return instance;
    }

    public GiftCountDownUtil(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        // Unlike the no-argument constructor, this one replaces the shared instance, so
        // getInstance then returns the timer with these custom durations.
        instance = this;
        listeners = new ArrayList<>();
    }

    public GiftCountDownUtil() {
        super(TOTAL_MILLIS, TICK_INTERVAL);
        Log.e("GiftCountDownUtil", "new instance");
        listeners = new ArrayList<>();
    }

    public void addListener(TickListener listener) {
        // After stop() the list is null, so listeners added to a stopped timer are ignored; a
        // listener added twice is notified twice.
        if (listeners != null && listener != null)
            listeners.add(listener);
    }

    public void removeListener(TickListener tickListener) {
        if (listeners == null || listeners.isEmpty() || tickListener == null)
            return;
        Iterator<TickListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            TickListener listener = iterator.next();
            // Matches by identity and removes every registration of that listener.
            if (listener == tickListener)
                iterator.remove();
        }
    }

    public void stop() {
        if (listeners != null && !listeners.isEmpty()) {
            for (int i = 0; i < listeners.size(); i++) {
                if (listeners.get(i) != null) {
                    listeners.get(i).onStop();
                    Log.e("GiftCountDownUtil", "listener stop");
                }
            }
        }
        Log.e("GiftCountDownUtil", "stop");
        cancel();
        // With the list null, later ticks, finish and addListener calls on this object do nothing.
        listeners = null;
        instance = null;
    }

    @Override
    public void onFinish() {
        if (listeners != null && !listeners.isEmpty()) {
            for (int i = 0; i < listeners.size(); i++) {
                if (listeners.get(i) != null) {
                    listeners.get(i).onFinish2();
                    Log.e("GiftCountDownUtil", "onFinish");
                }
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listeners != null && !listeners.isEmpty()) {
            for (int i = 0; i < listeners.size(); i++) {
                if (listeners.get(i) != null)
                    listeners.get(i).onTick2(millisUntilFinished);
            }
        }
    }

    public interface TickListener {
        void onStop();

        void onFinish2();

        void onTick2(long millisUntilFinished);
    }
}
