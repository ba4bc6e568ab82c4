/*
 * Supplies BaseQuickAdapter's load-more footer with the friend_top_load_more layout and the ids of
 * its loading and failure views.
 */
package app.profile.adapter;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.mo.chat.R;

public class TopLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.friend_top_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        // Returning 0 gives no view id for the load-end state.
        return 0;
    }
}
