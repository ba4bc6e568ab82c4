/*
 * Binds the views of a BlogFragment layout to the fragment's fields and sends clicks on four of
 * them to its onViewClicked. The ButterKnife helpers throw when a required view is missing or has
 * the wrong type. The four clickable views are also kept in this object so that unbind can detach
 * their listeners. unbind may run only once; after it, the fragment's view fields are null.
 */
package cn.velnodex.touliao.module.blogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mo.chat.R;

public class BlogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a second call.
     */
    private BlogFragment target;

    private View viewFailTips;
    private View viewBtnSend;
    private View viewBtnMine;
    private View viewNewsTips;

    @UiThread
    public BlogFragment_ViewBinding(final BlogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_fail_tips, "field 'tv_fail_tips' and method 'onViewClicked'");
        // Stored as a plain View with no cast, unlike the other clickable fields.
        target.tv_fail_tips = view;
        // Kept only so that unbind can remove this view's listener later.
        viewFailTips = view;
        // The debouncing listener collapses rapid repeat taps into one onViewClicked call. The
        // anonymous class captures target, which is why unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onViewClicked'");
        target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", ImageView.class);
        viewBtnSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_mine, "field 'btn_mine' and method 'onViewClicked'");
        target.btn_mine = Utils.castView(view, R.id.btn_mine, "field 'btn_mine'", ImageView.class);
        viewBtnMine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_news_tips, "field 'll_news_tips' and method 'onViewClicked'");
        target.ll_news_tips = Utils.castView(view, R.id.ll_news_tips, "field 'll_news_tips'", LinearLayout.class);
        viewNewsTips = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        // The field name differs from the view id it is bound to (tv_unread).
        target.tv_top_unread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tv_top_unread'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlogFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind call fails the check above.
        this.target = null;

        target.tv_fail_tips = null;
        target.btn_send = null;
        target.btn_mine = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.ll_news_tips = null;
        target.iv_head = null;
        target.tv_tips = null;
        target.tv_top_unread = null;

        // Removing the listeners drops the anonymous classes that still reference the fragment.
        viewFailTips.setOnClickListener(null);
        viewFailTips = null;
        viewBtnSend.setOnClickListener(null);
        viewBtnSend = null;
        viewBtnMine.setOnClickListener(null);
        viewBtnMine = null;
        viewNewsTips.setOnClickListener(null);
        viewNewsTips = null;
    }
}
