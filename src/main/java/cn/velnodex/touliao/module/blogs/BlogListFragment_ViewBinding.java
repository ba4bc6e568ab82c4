/*
 * Binds the RecyclerView and SwipeRefreshLayout of a BlogListFragment layout to its two public
 * fields and clears both again on unbind.
 */
package cn.velnodex.touliao.module.blogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mo.chat.R;

public class BlogListFragment_ViewBinding implements Unbinder {
    private BlogListFragment target;

    @UiThread
    public BlogListFragment_ViewBinding(BlogListFragment target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlogListFragment target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_list = null;
        target.refreshLayout = null;
    }
}
