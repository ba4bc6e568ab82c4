package app.util3;

/**
 * The countdown of a gift combo: what its listener hears (a tick with the time left, and the end).
 */
public class ComboTimer {

    public interface ComboTimerListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
