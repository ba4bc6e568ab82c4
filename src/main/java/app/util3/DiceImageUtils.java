package app.util3;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.mo.chat.R;

/** The pictures of a die: the face of each point, and the roll shown before the face. */
public final class DiceImageUtils {

    /** The roll's start and end. */
    public interface DiceAnimationCallback {
        void onStart();

        void onEnd();
    }

    private static final int[] FACES = {R.drawable.ic_dice_1, R.drawable.ic_dice_2, R.drawable.ic_dice_3,
            R.drawable.ic_dice_4, R.drawable.ic_dice_5, R.drawable.ic_dice_6};
    private static final long ROLL_MILLIS = 1000;

    private DiceImageUtils() {
    }

    /** The face of this point (1-6), 0 for none. */
    public static int getDiceResource(int dice) {
        return dice >= 1 && dice <= FACES.length ? FACES[dice - 1] : 0;
    }

    /** Shows the roll (R.drawable.ic_dice_roll), then the face of this point. */
    public static void loadDiceAnimation(final ImageView view, int size, final int dice, final DiceAnimationCallback callback) {
        view.setImageResource(R.drawable.ic_dice_roll);
        callback.onStart();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            view.setImageResource(getDiceResource(dice));
            callback.onEnd();
        }, ROLL_MILLIS);
    }
}
