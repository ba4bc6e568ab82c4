package app.im.core.ui.session.gift.effect;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalretec.modellib.data.model.GiftInfo;
import com.mo.chat.R;

import java.util.ArrayDeque;
import java.util.Deque;

import app.util3.PicassoUtils;
import lib.base.common.manager.ActivityStack;

/**
 * Plays the full-screen effects of received gifts, one after the other, over the current screen.
 * The effect's SVGA animation needs a renderer (a stand-in here): the effect shows the gift and its sender.
 */
public class GiftEffectManager {

    public static final long EFFECT_MS = 4000;

    private static final GiftEffectManager INSTANCE = new GiftEffectManager();

    public static GiftEffectManager get() {
        return INSTANCE;
    }

    /** A gift effect of a chat session. */
    public static final class Effect {
        public final String sessionId;
        public final GiftInfo gift;

        Effect(String sessionId, GiftInfo gift) {
            this.sessionId = sessionId;
            this.gift = gift;
        }
    }

    private final Deque<Effect> queue = new ArrayDeque<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::playNext;
    private Effect playing;
    private View view;

    /** Queues the effect of this gift, received in this session. */
    public synchronized void show(String sessionId, GiftInfo gift) {
        if (gift == null || gift.gift == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> show(sessionId, gift)); // views are touched on the main thread only
            return;
        }
        queue.add(new Effect(sessionId, gift));
        if (playing == null || timerLost()) {
            playNext();
        }
    }

    /** Whether the end of the effect on screen will never come (its looper's queue was cleared). */
    private boolean timerLost() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !handler.hasCallbacks(next);
    }

    /** The effect on screen, or null. */
    public synchronized Effect getPlaying() {
        return playing;
    }

    private synchronized void playNext() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        playing = queue.poll();
        if (playing == null) {
            return;
        }
        Activity top = ActivityStack.getInstance().getTopActivity();
        ViewGroup content = top == null || top.isFinishing() ? null : top.findViewById(android.R.id.content);
        if (content != null) {
            view = build(top, playing.gift);
            content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        handler.postDelayed(next, EFFECT_MS);
    }

    private static View build(Activity activity, GiftInfo gift) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setClickable(false);
        int size = (int) (160 * activity.getResources().getDisplayMetrics().density);
        ImageView image = new ImageView(activity);
        if (!TextUtils.isEmpty(gift.gift.src)) {
            PicassoUtils.loadImageDefault(gift.gift.src, size, size, image);
        }
        layout.addView(image, new LinearLayout.LayoutParams(size, size));
        TextView label = new TextView(activity);
        label.setTextColor(Color.WHITE);
        label.setShadowLayer(4, 0, 0, Color.BLACK);
        String from = gift.msgUserInfo != null && gift.msgUserInfo.nickname != null ? gift.msgUserInfo.nickname : "";
        label.setText(activity.getString(R.string.im_gift_effect, from,
                gift.gift.name == null ? "" : gift.gift.name, Math.max(gift.number, 1)));
        layout.addView(label);
        return layout;
    }
}
