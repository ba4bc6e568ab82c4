/*
 * A NestedScrollView whose touch interception can be switched off. While needScroll is false it
 * never intercepts, so touches go to child views; while true it defers to the normal
 * NestedScrollView decision.
 */
package cn.velnodex.touliao.module.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class FriendNestedScrollView extends NestedScrollView {

    private float touchDownX;
    private float touchDownY;
    private float touchLastY;
    private float touchLastX;
    private boolean needScroll=true;

    /**
     * Assigned from ViewConfiguration only by the three-argument constructor; with the other
     * constructors it stays 0.
     */
    private int touchSlop;

    public FriendNestedScrollView(Context context) {
        super(context, null);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(needScroll){
            // needScroll is true in this branch, so the result is just the parent's decision.
            return super.onInterceptTouchEvent(ev) && needScroll;
        }else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    /**
     * Takes effect on the next intercept check.
     */
    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    public FriendNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public FriendNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
}
