package cn.velnodex.touliao.module.blogs;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.ToolTipsMsg;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.mo.chat.R;

import app.common.util.ui.click.ClickUtils;
import app.core.main.Navigator;
import app.ui.base.BaseFragment;
import app.blog.ui.BlogUnreadManager;
import f.g.a.loading.LoadingDialog;
import io.realm.Realm;
import lib.base.core.ui.FragmentHelper;
import lib.base.core.ui.PageChangeListener;
import lib.base.core.ui.TabPagerAdapter;
import lib.base.core.util.AnimUtils;
import app.image.transform.ImageLoaderUtils;
import app.model.AppConfig;
import app.model.ColumnInfo;
import app.net.response.AbstractTipSingleObserver;
import app.call.InitConfigRepository;

import java.util.List;

/**
 * Blog home: one list page per configured column tab.
 */

public class BlogFragment extends BaseFragment implements BlogListCallback, BlogUnreadManager.MsgUnreadCallback, TabLayout.OnTabSelectedListener {

    @BindView(R.id.tv_fail_tips)
    public View tv_fail_tips;
    @BindView(R.id.btn_send)
    public ImageView btn_send;
    @BindView(R.id.btn_mine)
    public ImageView btn_mine;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.ll_news_tips)
    public LinearLayout ll_news_tips;
    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.tv_tips)
    public TextView tv_tips;
    @BindView(R.id.tv_unread)
    public TextView tv_top_unread;

    private int currentIndex;
    private List<ColumnInfo> data = null;
    private BlogPagerAdapter adapter;
    private LoadingDialog loadingDialog;
    private boolean shown;
    private int measuredWidth;
    private ToolTipsMsg tipsMsg;
    private TextView tv_unread;
    private int focusIndex;
    private boolean isHidden = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Realm realm = Realm.getDefaultInstance();
        AppConfig appConfig = (AppConfig) realm.where(AppConfig.class).findFirst();
        if (appConfig != null) appConfig = realm.copyFromRealm(appConfig);
        if (appConfig != null) data = appConfig.blogTabs;
        realm.close();
    }

    @Override
    public void init() {

    }

    private void getInitData() {
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        InitConfigRepository.getInitConfig().subscribe(new AbstractTipSingleObserver<AppConfig>() {
            @Override
            public void showTip(String errorTip) {
                tv_fail_tips.setVisibility(View.VISIBLE);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(AppConfig bean) {
                if (bean != null) {
                    data = bean.blogTabs;
                }
                if (data != null && !data.isEmpty()) {
                    adapter.setItems(data);
                    adapter.notifyDataSetChanged();
                    tv_fail_tips.setVisibility(View.GONE);
                } else {
                    tv_fail_tips.setVisibility(View.VISIBLE);
                }
                loadingDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.tv_fail_tips, R.id.btn_send, R.id.btn_mine, R.id.ll_news_tips})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_fail_tips:
                getInitData();
                break;
            case R.id.btn_send:
                goSendDynamic();
                break;
            case R.id.btn_mine:
                Navigator.openBlogMine(getActivity());
                break;
            case R.id.ll_news_tips:
                BlogUnreadManager.getInstance().clearNews();
                ll_news_tips.setVisibility(View.GONE);
                Navigator.openBlogNews(getActivity());
                break;
        }
    }

    private void goSendDynamic() {
        Navigator.startPublishDynamic(getActivity(), 2);
    }

    public void btnHide() {
        AnimUtils.ofFloat(btn_send, "translationX",
                0, measuredWidth, 300, new LinearInterpolator())
                .start();
    }

    public void btnShow() {
        AnimUtils.ofFloat(btn_send,
                "translationX", measuredWidth, 0, 300, new LinearInterpolator())
                .start();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_community;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        btn_send.measure(w, h);
        measuredWidth = btn_send.getMeasuredWidth();

        adapter = new BlogPagerAdapter();
        adapter.setItems(data);
        viewPager.setAdapter(adapter);
        if (data != null && !data.isEmpty()) {
            tv_fail_tips.setVisibility(View.GONE);
        } else {
            getInitData();
        }

        viewPager.addOnPageChangeListener(new PageChangeListener(adapter) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (currentIndex == 0 && tabLayout != null) {
                    tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT);
                }
                currentIndex = position;
            }
        });
        if (data != null) {
            viewPager.setOffscreenPageLimit(data.size());
        }
        if (tabLayout != null) {
            tabLayout.setViewPager(viewPager);
            tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
            tabLayout.setCurrentTab(0);
            tabLayout.setSelected(true);
            viewPager.setCurrentItem(0);
            for (int i = 0; data != null && i < data.size(); i++) {
                if ("follow".equals(data.get(i).realmGet$name())) { // the follow column's badge: new blogs of followed users
                    focusIndex = i;
                    tv_unread = tabLayout.getMsgView(i);
                }
            }
        }
        BlogUnreadManager.getInstance().setMsgCallback(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onScrollStateChanged(BlogListFragment blogListFragment, int newState) {
        if (btn_send == null)
            return;
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                btnShow();
                shown = true;
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                if (shown) {
                    btnHide();
                    shown = false;
                }
                break;
        }
    }

    @Override
    public View getContentView() {
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        BlogUnreadManager.getInstance().release();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden) {
            onHiddenChanged(false);
        }
    }

    @Override
    public boolean onBlogFocusUnread(int unread) {
        if (currentIndex == focusIndex) {
            return false;
        }
        try {
            tv_unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            tv_unread.setText(String.valueOf(unread));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onBlogFocusRefresh() {
        if (tv_unread != null) {
            tv_unread.setText("");
            tv_unread.setVisibility(View.GONE);
        }
        BlogUnreadManager.getInstance().clearFocus();
    }

    @Override
    public void onBlogNewsUnread(ToolTipsMsg tipsMsg) {
        if (tipsMsg == null) return;
        ll_news_tips.setVisibility(View.VISIBLE);
        ImageLoaderUtils.loadCircle(tipsMsg.avatar, iv_head);
        tv_tips.setText(tipsMsg.content);
        tv_top_unread.setText(String.valueOf(tipsMsg.number));
    }

    public class BlogPagerAdapter extends TabPagerAdapter<ColumnInfo> {

        public BlogPagerAdapter() {
            super(getActivity(), getChildFragmentManager());
        }

        @Override
        public Fragment createFragment(int position, ColumnInfo data) {
            boolean b = position == 0;
            Bundle bundle = new Bundle();
            bundle.putString("type", data.realmGet$name());
            BlogListFragment mBlogFragment = (BlogListFragment) FragmentHelper.newInstance(context, BlogListFragment.class, bundle, b);
            mBlogFragment.setScrollCallback(BlogFragment.this);
            return mBlogFragment;
        }

        @Override
        public CharSequence getTitle(int position, ColumnInfo data) {
            return data.realmGet$title();
        }
    }
}
