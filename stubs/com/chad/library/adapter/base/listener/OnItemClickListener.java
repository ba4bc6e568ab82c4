// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): see README.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Added with {@code recyclerView.addOnItemTouchListener(..)}: a tap on an item row of a
 * {@link BaseQuickAdapter} calls {@link #onSimpleItemClick}. Taps that land on a clickable child
 * with its own click listener (e.g. one registered with addOnClickListener) are left to that child;
 * header, footer, empty and load-more rows are ignored.
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (gestureDetector == null || recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    return dispatchTap(ev);
                }
            });
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private boolean dispatchTap(MotionEvent ev) {
        RecyclerView rv = recyclerView;
        if (!(rv.getAdapter() instanceof BaseQuickAdapter)) return false;
        View child = rv.findChildViewUnder(ev.getX(), ev.getY());
        if (child == null) return false;
        RecyclerView.ViewHolder holder = rv.getChildViewHolder(child);
        int type = holder.getItemViewType();
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || type == BaseQuickAdapter.HEADER_VIEW
                || type == BaseQuickAdapter.FOOTER_VIEW || type == BaseQuickAdapter.EMPTY_VIEW
                || type == BaseQuickAdapter.LOADING_VIEW) {
            return false;
        }
        if (hitsClickableChild(child, (int) ev.getRawX(), (int) ev.getRawY())) return false;
        onSimpleItemClick((BaseQuickAdapter) rv.getAdapter(), child, position - headerCount(rv));
        return true;
    }

    /** A BaseQuickAdapter keeps all header views in one row, at position 0. */
    private static int headerCount(RecyclerView rv) {
        RecyclerView.Adapter<?> adapter = rv.getAdapter();
        return adapter.getItemCount() > 0 && adapter.getItemViewType(0) == BaseQuickAdapter.HEADER_VIEW ? 1 : 0;
    }

    private static boolean hitsClickableChild(View row, int rawX, int rawY) {
        if (!(row instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) row;
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v.getVisibility() != View.VISIBLE) continue;
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            Rect r = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
            if (!r.contains(rawX, rawY)) continue;
            if (v.isClickable() && v.hasOnClickListeners()) return true;
            if (hitsClickableChild(v, rawX, rawY)) return true;
        }
        return false;
    }
}
