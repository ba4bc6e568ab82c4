package cn.velnodex.touliao.module.blogs;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;

import java.util.List;

import app.contract.MessageView;
import app.core.main.Navigator;
import app.emoji.TextHelper;
import app.image.transform.ImageLoaderUtils;
import app.model.dynamic.DynamicComment;
import app.model.dynamic.DynamicWrapper;
import app.presenter.DynamicPresenter;
import app.util3.GsonUtils;
import app.util3.ToastUtils;

/**
 * The notices of new comments and likes on one's blogs (/nearby/blogs/new_comments.php, DynamicPresenter), newest
 * first, 20 a page; a notice opens its blog.
 */
public class BlogNewsActivity extends BaseActivity implements MessageView, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    RecyclerView rv_list;
    NewsAdapter adapter;
    private DynamicPresenter presenter;
    private int offset;

    @Override
    public int getContentViewId() {
        return R.layout.activity_blog_news;
    }

    @Override
    public void initView() {
        initTitleBar();
        setTitle("消息");
        rv_list = findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter = new NewsAdapter());
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, rv_list);
    }

    @Override
    public void init() {
        presenter = new DynamicPresenter(this);
        presenter.loadNews(offset);
    }

    @Override
    public void showMessages(List<DynamicComment> messages) {
        if (offset == 0) adapter.setNewData(messages);
        else adapter.addData(messages);
        if (messages != null && messages.size() >= 20) adapter.loadMoreComplete();
        else adapter.loadMoreEnd();
        offset += 20;
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(message);
        adapter.loadMoreFail();
    }

    @Override
    public void showErrorTip(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void onItemUpdated(DynamicWrapper data, int position) {
        Navigator.openBlogDetail(this, GsonUtils.toJson(data.blog), position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicComment item = this.adapter.getItem(position);
        if (item != null) presenter.loadDetail(item.blogId, position);
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadNews(offset);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.detachView();
    }

    static class NewsAdapter extends BaseQuickAdapter<DynamicComment, BaseViewHolder> {
        NewsAdapter() {
            super(R.layout.item_blog_news);
        }

        @Override
        public void convert(BaseViewHolder helper, DynamicComment item) {
            ImageLoaderUtils.loadCircle(item.avatar, (ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_nick, item.nickname).setText(R.id.tv_time, item.time);
            TextHelper.showEmoticonText(mContext, helper.getView(R.id.tv_msg), item.message, 0);
        }
    }
}
