/*
 * Scrolls a RecyclerView 2 pixels horizontally every 16 ms through a runnable that reposts itself
 * on the animation timer. The scheduled flag is the switch. Start sets it and posts the runnable,
 * stop clears it and removes the pending post, and a run that finds it cleared does not repost,
 * which ends the loop.
 */
package cn.velnodex.touliao.module.start.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/***
 * des:无限滑动的控件
 */
public class AutoRecyclerView extends RecyclerView {

    /**
     * 逐帧执行滑动任务
     */
    private static final long SCROLL_INTERVAL = 16;

    private boolean scheduled;
    private boolean scrollEnabled;

    private final AutoScrollRunnable scrollTask = new AutoScrollRunnable(this);

    public AutoRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void scheduleScroll() {
        // Cancelling first keeps only one repost chain alive; two chains would double the scroll
        // speed.
        if (this.scheduled) {
            cancelScheduledScroll();
        }

        this.scrollEnabled = true;
        this.scheduled = true;
        postDelayed(this.scrollTask, SCROLL_INTERVAL);
    }

    private void cancelScheduledScroll() {
        // Clearing the flag also makes any run that still executes return without scrolling or
        // reposting.
        this.scheduled = false;
        removeCallbacks(this.scrollTask);
    }

    /**
     * 当前是否存在 滚动任务
     */
    public boolean isAutoScrolling() {
        return this.scheduled;
    }

    /**
     * 启动滑动
     */
    public void startAutoScroll() {
        if (this.scheduled) {
            return;
        }

        scheduleScroll();
    }

    /**
     * 停止滑动
     */
    public void stopAutoScroll() {
        cancelScheduledScroll();
    }

    public static class AutoScrollRunnable implements Runnable {

        /**
         * A weak reference, so the posted runnable does not by itself keep the view reachable; if
         * the view is collected, run simply stops.
         */
        private final WeakReference<AutoRecyclerView> viewRef;

        public AutoScrollRunnable(AutoRecyclerView recyclerView) {
            this.viewRef = new WeakReference<>(recyclerView);
        }

        @Override
        public void run() {
            AutoRecyclerView recyclerView = viewRef.get();
            // Both flags must be set; otherwise the chain ends here without reposting.
            if (recyclerView == null || hasScheduledScroll(recyclerView) == false || isScrollEnabled(recyclerView) == false) {
                return;
            }

            recyclerView.scrollBy(2, 0);
            recyclerView.postOnAnimationDelayed(getScrollTask(recyclerView), SCROLL_INTERVAL);

        }
    }

    private static boolean hasScheduledScroll(AutoRecyclerView recyclerView) {
        return recyclerView.scheduled;
    }

    private static boolean isScrollEnabled(AutoRecyclerView recyclerView) {
        return recyclerView.scrollEnabled;
    }

    private static AutoScrollRunnable getScrollTask(AutoRecyclerView recyclerView) {
        return recyclerView.scrollTask;
    }
}
