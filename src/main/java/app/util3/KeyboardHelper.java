package app.util3;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a listener when the soft keyboard comes up or goes down in an activity: the window's visible height
 * shrinks by more than a quarter of the screen while it is up.
 */
public class KeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface Listener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }

    private final View root;
    private Listener listener;
    private int keyboardHeight;

    public KeyboardHelper(Activity activity) {
        root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /** Null stops listening. */
    public void setListener(Listener listener) {
        this.listener = listener;
        if (listener == null) root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int covered = root.getRootView().getHeight() - visible.bottom;
        boolean shown = covered > root.getRootView().getHeight() / 4;
        if (shown && keyboardHeight == 0) {
            keyboardHeight = covered;
            if (listener != null) listener.onKeyboardShown(covered);
        } else if (!shown && keyboardHeight != 0) {
            int h = keyboardHeight;
            keyboardHeight = 0;
            if (listener != null) listener.onKeyboardHidden(h);
        }
    }
}
