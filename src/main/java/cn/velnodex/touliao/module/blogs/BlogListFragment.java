/*
 * Shows one paged list of blog posts of a given type and drives it through BlogPresenter. Refresh
 * and load-more requests call loadBlogList with the current offset, and the presenter answers
 * through DynamicListView callbacks such as showDynamics or showToast. offset is the shared state:
 * a refresh resets it to 0, it decides whether a response replaces or appends the list, and it
 * grows by 20 per answered page. Row taps go to the presenter or open other screens, and a result
 * from the detail screen updates or removes the row. The host is told about scroll changes and
 * about first-page loads of the "follow" type through BlogListCallback.
 */
package cn.velnodex.touliao.module.blogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mo.chat.R;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import app.common.util.ui.click.ClickUtils;
import app.core.main.Navigator;
import app.blog.ui.BlogInfoAdapter;
import app.blog.ui.BlogShareDialog;
import app.presenter.BlogPresenter;
import app.contract.DynamicListView;
import app.im.kit.ui.api.ChatNavigator;
import uikit.common.ui.dialog.CommonDialog;
import io.realm.RealmList;
import lib.base.core.ui.FragmentHelper;
import app.util3.GsonUtils;
import app.model.dynamic.DynamicWrapper;
import app.call.UserRepository;

/**
 * One page of the blog list, loaded in pages of 20 by type.
 */

public class BlogListFragment extends FragmentHelper implements DynamicListView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;

    private BlogInfoAdapter adapter;
    private String type;
    /**
     * Position of the next page. Example: a refresh sends 0 and the answer moves it to 20; the
     * next load-more sends 20 and moves it to 40.
     */
    private int offset;
    private BlogPresenter presenter;
    /**
     * Starts true, so onResume does not re-run onHiddenChanged until a false value has been
     * recorded.
     */
    private boolean hidden = true;
    private BlogListCallback scrollCallback;
    /**
     * Set on every child click, before the null and fast-click checks. onCountChanged uses it to
     * choose the row to remove.
     */
    private int clickedPosition;

    /**
     * Static accessors that the anonymous listener and dialog classes below call to reach this
     * fragment's fields.
     */
    public static BlogListCallback getScrollCallback(BlogListFragment blogListFragment) {
        return blogListFragment.scrollCallback;
    }

    public static BlogPresenter getPresenter(BlogListFragment blogListFragment) {
        return blogListFragment.presenter;
    }

    @Override
    public void init() {
        presenter = new BlogPresenter(this);
    }

    private boolean initialized;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_blog_list;
    }

    @Override
    public void initView() {
        // Guards against a second initView call, which would replace the adapter and lose the
        // loaded rows.
        if (initialized) return;
        initialized = true;

        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BlogInfoAdapter();
        rv_list.setAdapter(adapter);
        ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);

        refreshLayout.setFocusableInTouchMode(true);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.blue_57aef5));
        refreshLayout.setOnRefreshListener(this);
        adapter.setEnableLoadMore(true);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_hint, null);
        ((TextView) inflate.findViewById(R.id.tv_empty)).setText("好像有点冷清，你来热个场吧");
        adapter.setEmptyView(inflate);

        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // Load-more is tied to rv_list, so reaching the end of the list calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rv_list);
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The callback is optional; scroll changes are forwarded only when a host has set
                // one.
                if (getScrollCallback(BlogListFragment.this) != null) {
                    getScrollCallback(BlogListFragment.this).onScrollStateChanged(BlogListFragment.this, newState);
                }
            }
        });
    }

    @Override
    public void onCountChanged(int count) {
        adapter.getData().remove(clickedPosition);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessageRes(int count) {

    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    public void onVisibilityChanged(boolean isUserVisibleHint, boolean isAdded) {
        // Reloads whenever the page becomes visible. While hidden, it still loads if offset is 0,
        // meaning no page has been answered since the last refresh.
        if (isAdded && isUserVisibleHint) {
            onRefresh();
        } else if (isAdded && offset == 0) {
            onRefresh();
        }
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        super.initArguments(savedInstanceState);
        // The list type comes from the arguments. BlogMineActivity passes "myblog", and "follow"
        // also triggers onBlogFocusRefresh.
        type = savedInstanceState.getString("type");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The row position comes back in "from_tag". A position below 0 or at or beyond the list
        // size is ignored. "blog_delete" removes that row; any other type replaces it with the
        // DynamicModel parsed from the "data" extra, and a failed parse leaves it unchanged.
        if (requestCode == 101) {
            if (data == null) return;
            int pos = data.getIntExtra("from_tag", -1);
            String type = data.getStringExtra("type");
            if (pos < 0 || adapter == null || adapter.getData().size() <= pos) return;
            if ("blog_delete".equals(type)) {
                adapter.getData().remove(pos);
                adapter.notifyDataSetChanged();
            } else {
                DynamicModel result = GsonUtils.parseObject(data.getStringExtra("data"), DynamicModel.class);
                if (result != null) adapter.setData(pos, result);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 makes the answer replace the list rather than append to it.
        offset = 0;
        refreshLayout.setRefreshing(true);
        presenter.loadBlogList(type, offset);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Detaches this view from the presenter when the fragment is destroyed.
            presenter.detachView();
        }
    }

    @Override
    public void showDynamics(RealmList<DynamicModel> data) {
        if (rv_list.getVisibility() == View.GONE) rv_list.setVisibility(View.VISIBLE);
        // offset 0 means this answers a refresh, so the data replaces the list and the spinner
        // stops. Any other offset is a load-more: a non-empty page is appended, and an empty or
        // null one marks the end of the list.
        if (offset == 0) {
            if ("follow".equals(type) && scrollCallback != null) {
                scrollCallback.onBlogFocusRefresh();
            }
            adapter.setNewData(data);
            refreshLayout.setRefreshing(false);
        } else {
            if (data != null && data.size() > 0) {
                adapter.addData(data);
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
        adapter.removeAllHeaderView();

        // Advances after every answer, including an empty load-more page.
        offset += 20;
    }

    @Override
    public void showToast(String msg) {
        if (rv_list.getVisibility() == View.GONE) rv_list.setVisibility(View.VISIBLE);
        // On a failed request, offset tells which indicator to stop: the refresh spinner for the
        // first page, or the load-more footer otherwise.
        if (offset == 0) {
            refreshLayout.setRefreshing(false);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Recorded even when the tap is later ignored as a fast click.
        clickedPosition = position;
        DynamicModel item = (DynamicModel) baseQuickAdapter.getItem(position);
        if (item == null) return;
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_delete:
                // Deletion asks for confirmation first; only onConfirm calls the presenter,
                // passing the blog id and row position.
                CommonDialog.create(getContext(), null, "该条内容删除后不可恢复，确定删除吗？", true, new CommonDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        getPresenter(BlogListFragment.this).deleteBlogAt(item.realmGet$blogid(), position);
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show();
                break;
            case R.id.tv_share:
                BlogShareDialog dialog = new BlogShareDialog().setBlogId(item.realmGet$blogid());
                dialog.showDialog(getFragmentManager(), null);
                break;
            case R.id.iv_head:
                Navigator.openUserHome(getActivity(), item.realmGet$userid());
                break;
            case R.id.tv_chat:
                ChatNavigator.startChat(getContext(), item.realmGet$userid(), null);
                break;
            case R.id.tv_praise:
                // A post already marked liked (praised == 1) is not sent again.
                if (1 == item.realmGet$praised()) return;
                presenter.likeBlog(item.realmGet$blogid(), position);
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (ClickUtils.isFastClick()) return;

        DynamicModel mDynamic = (DynamicModel) baseQuickAdapter.getItem(position);
        if (mDynamic == null) return;
        // Opening a post first loads its detail; the presenter answers through onItemUpdated with
        // the same position.
        presenter.loadBlogDetail(mDynamic.realmGet$blogid(), position);
    }


    @Override
    public void onDeleteSuccess(int deletePos) {
        DynamicModel dynamicModel = adapter.getItem(deletePos);
        if (dynamicModel == null) return;
        // Adds one to the like count, marks the post liked, and redraws only that row.
        dynamicModel.realmSet$praises(dynamicModel.realmGet$praises() + 1);
        dynamicModel.realmSet$praised(1);
        adapter.notifyItemChanged(deletePos);
    }

    @Override
    public void onLoadMoreRequested() {
        // Skipped while a refresh is running, so a load-more cannot use an offset that the refresh
        // has just reset to 0.
        if (refreshLayout.isRefreshing()) return;
        presenter.loadBlogList(type, offset);
    }

    public void setScrollCallback(BlogListCallback scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
    }

    @Override
    public void onItemUpdated(DynamicWrapper data, int position) {
        // Opens the detail screen with the post as JSON and its row position.
        Navigator.startBlogDetail(this, GsonUtils.toJson(data.blog), position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume, a page that was last shown replays onHiddenChanged(false).
        if (!hidden) {
            onHiddenChanged(false);
        }
    }
}
