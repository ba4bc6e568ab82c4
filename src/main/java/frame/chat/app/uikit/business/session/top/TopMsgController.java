package frame.chat.app.uikit.business.session.top;

import android.os.Handler;
import android.os.Looper;

/**
 * The time a room's pinned (top) message stays: a new pin for DEFAULT_SECONDS, one loaded with the room for the
 * seconds it has left; then the listener clears the bar.
 */
public class TopMsgController {

    /** How long a pin that just arrived stays, in seconds. */
    public static final int DEFAULT_SECONDS = 60;

    /** Hears the pinned message's bar. */
    public interface TopMsgListener {
        void onTopMsgClicked(boolean visibility);

        /** The pin's time is up. */
        void clearTopBar();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TopMsgListener listener;
    private final Runnable expire = () -> {
        if (listener != null) {
            listener.clearTopBar();
        }
    };

    public TopMsgController() {
        this(DEFAULT_SECONDS);
    }

    public TopMsgController(int residueSeconds) {
        handler.postDelayed(expire, residueSeconds * 1000L);
    }

    public void setListener(TopMsgListener listener) {
        this.listener = listener;
    }

    /** Stops the countdown (a newer pin replaces this one). */
    public void cancel() {
        handler.removeCallbacks(expire);
        listener = null;
    }
}
