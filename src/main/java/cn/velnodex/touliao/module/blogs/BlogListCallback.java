package cn.velnodex.touliao.module.blogs;

import java.io.Serializable;

/**
 * Callbacks from a blog list page to the page hosting it.
 */
public interface BlogListCallback extends Serializable {

    void onScrollStateChanged(BlogListFragment blogListFragment, int newState);

    /**
     * Called only when the "follow" list reloads from offset zero.
     */
    void onBlogFocusRefresh();
}
