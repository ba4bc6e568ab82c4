/*
 * A NestedScrollView that decides on each move event whether to take the gesture: a mostly
 * horizontal move is left to its children, while a vertical one is taken only while needScroll is
 * true. Other code switches that flag through setNeedScroll.
 */
package cn.velnodex.touliao.module.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class JudgeNestedScrollView extends NestedScrollView {
    private float deltaY;
    private float deltaX;
    private int touchSlop;

    private boolean needScroll = true;
    private float lastX;
    private float lastY;

    public JudgeNestedScrollView(Context context) {
        super(context, null);

    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();//TouchSlop是系统所能识别的被认为是滑动的最小距离

    }


    /**
     * The compared deltas are between consecutive events, not from the down point, since lastX and
     * lastY move with each event. Example: dx 8, dy 3 returns false; dx 3, dy 8 returns
     * needScroll; equal deltas count as vertical. Move events return without calling super, while
     * down and all other actions fall through to it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                deltaX = 0;
                deltaY = 0;
                lastX = ev.getX();
                lastY = ev.getY();

                break;
            case MotionEvent.ACTION_MOVE:
                final float x = ev.getX();
                final float y = ev.getY();

                deltaX = Math.abs(x - lastX);
                deltaY = Math.abs(y - lastY);

                lastX = x;
                lastY = y;
                if (deltaX > deltaY) {
                    return false;
                } else {
                    return needScroll;
                }

        }

        return super.onInterceptTouchEvent(ev);
    }

    public void setNeedScroll(boolean isNeedScroll) {
        this.needScroll = isNeedScroll;
    }

}
