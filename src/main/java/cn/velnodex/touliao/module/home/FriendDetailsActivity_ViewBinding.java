/*
 * Connects a FriendDetailsActivity to the views of its layout. The constructor looks up each
 * required id under a root view and casts it where the field needs a specific type. It stores the
 * result in the activity's field and, for clickable views, installs a debounced listener that
 * forwards to the activity's single onClick. It also copies two gender strings from resources into
 * the activity. unbind reverses this by nulling the activity's view fields and detaching the
 * listeners held in this object's own fields; it may run only once per binding.
 */
package cn.velnodex.touliao.module.home;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.quaroto.nim.uikit.common.ui.widget.GrowingItemView;
import cn.quaroto.nim.uikit.mochat.GlobalAnimView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mo.chat.R;
import com.pingan.baselibs.widget.MarqueeView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FriendDetailsActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private FriendDetailsActivity target;

    /**
     * Each view that received a click listener, kept apart from the activity's fields so unbind
     * can still detach its listener after those fields are cleared. btnGiftView and
     * ivMorningCloseView have no matching activity field, so these references are the only handle
     * on them here.
     */
    private View tvFriendLeftView;
    private View tvFriendRightView;
    private View btnFollowView;
    private View llBlogSendView;
    private View guardBarView;
    private View btnChatView;
    private View btnVideoView;
    private View morningRoseView;
    private View giftSubtitleView;
    private View tvNextView;
    private View tvLastView;
    private View rvListView;
    private View rlBlogView;
    private View btnGreetView;
    private View btnGiftView;
    private View ivMorningCloseView;


    /**
     * Uses the window's decor view as the lookup root, so every id is searched across the whole
     * window. The activity's content must already be in place, because an id that is not found
     * makes findRequiredView throw.
     */
    @UiThread
    public FriendDetailsActivity_ViewBinding(FriendDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any given root. Each lookup throws if its id is missing, and castView or
     * findRequiredViewAsType throws if the view is not of the requested class. The layout must
     * therefore hold every id below with a matching type; the description strings only feed those
     * error messages.
     */
    @UiThread
    public FriendDetailsActivity_ViewBinding(final FriendDetailsActivity target,
                                             View source) {
        this.target = target;

        // Reused for each clickable view, carrying the looked-up view into the activity field,
        // into this class's listener field and into setOnClickListener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_friend_left, "field 'tv_friend_left' and method 'onClick'");
        target.tv_friend_left = Utils.castView(view, R.id.tv_friend_left, "field 'tv_friend_left'", TextView.class);
        tvFriendLeftView = view;
        // Every listener here calls the same target.onClick, so the activity has to tell clicks
        // apart by the view it receives. The debouncing base class drops any click that arrives
        // before its re-enable post has run, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tv_friend_title = Utils.findRequiredViewAsType(source, R.id.tv_friend_title, "field 'tv_friend_title'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_friend_right, "field 'tv_friend_right' and method 'onClick'");
        target.tv_friend_right = Utils.castView(view, R.id.tv_friend_right, "field 'tv_friend_right'", TextView.class);
        tvFriendRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.re_friend = Utils.findRequiredViewAsType(source, R.id.re_friend, "field 're_friend'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.btn_follow, "field 'mBtnFollow' and method 'onClick'");
        target.mBtnFollow = Utils.castView(view, R.id.btn_follow, "field 'mBtnFollow'", Button.class);
        btnFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // mBottomBar is a plain View field, so no cast is made and any view type at this id is
        // accepted; friend_bottom below is bound the same way.
        target.mBottomBar = Utils.findRequiredView(source, R.id.bottom_bar, "field 'mBottomBar'");
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.tvVideoPrice = Utils.findRequiredViewAsType(source, R.id.tv_video_price, "field 'tvVideoPrice'", TextView.class);
        target.flagLayout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flagLayout'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.ll_blog_send, "field 'll_blog_send' and method 'onClick'");
        // ll_blog_send and guardBar are also plain View fields, so the looked-up view is stored
        // directly without castView.
        target.ll_blog_send = view;
        llBlogSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.guard_bar, "field 'guardBar' and method 'onClick'");
        target.guardBar = view;
        guardBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivGuard = Utils.findRequiredViewAsType(source, R.id.iv_guard, "field 'ivGuard'", RoundedImageView.class);
        target.marquee = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'marquee'", MarqueeView.class);

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);

        view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btnChat' and method 'onClick'");
        target.btnChat = Utils.castView(view, R.id.btn_chat, "field 'btnChat'", Button.class);
        btnChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_video, "field 'btnVideo' and method 'onClick'");
        // The video click target is checked against LinearLayout, not Button, so the layout must
        // use a LinearLayout at this id.
        target.btnVideo = Utils.castView(view, R.id.btn_video, "field 'btnVideo'", LinearLayout.class);
        btnVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.globalAnimView = Utils.findRequiredViewAsType(source, R.id.v_glob_anim, "field 'globalAnimView'", GlobalAnimView.class);
        target.img_gift = Utils.findRequiredViewAsType(source, R.id.img_gift, "field 'img_gift'", ImageView.class);
        target.tv_signature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_signature'", TextView.class);
        target.givRichValue = Utils.findRequiredViewAsType(source, R.id.giv_rich_value, "field 'givRichValue'", GrowingItemView.class);
        target.givCharmValue = Utils.findRequiredViewAsType(source, R.id.giv_charm_value, "field 'givCharmValue'", GrowingItemView.class);
        target.givFansValue = Utils.findRequiredViewAsType(source, R.id.giv_fans_value, "field 'givFansValue'", GrowingItemView.class);

        view = Utils.findRequiredView(source, R.id.moring_rose, "field 'moring_rose' and method 'onClick'");
        target.moring_rose = Utils.castView(view, R.id.moring_rose, "field 'moring_rose'", RelativeLayout.class);
        morningRoseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.iv_gift_rose = Utils.findRequiredViewAsType(source, R.id.iv_gift_rose, "field 'iv_gift_rose'", ImageView.class);
        target.tv_rose = Utils.findRequiredViewAsType(source, R.id.tv_rose, "field 'tv_rose'", TextView.class);
        target.tv_rose_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_rose_subtitle, "field 'tv_rose_subtitle'", TextView.class);
        target.rl_morning_hint = Utils.findRequiredViewAsType(source, R.id.rl_morning_hint, "field 'rl_morning_hint'", RelativeLayout.class);
        // Field and id names differ here: outLineView is filled from above_fl. The same holds for
        // recyclerView from pull_recycler_view and blog_ll from rl_blog further down.
        target.outLineView = Utils.findRequiredViewAsType(source, R.id.above_fl, "field 'outLineView'", FrameLayout.class);
        target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.gift_subtitle, "field 'gift_subtitle' and method 'onClick'");
        target.gift_subtitle = Utils.castView(view, R.id.gift_subtitle, "field 'gift_subtitle'", TextView.class);
        giftSubtitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.gift_title = Utils.findRequiredViewAsType(source, R.id.gift_title, "field 'gift_title'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
        target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_last, "field 'tv_last' and method 'onClick'");
        target.tv_last = Utils.castView(view, R.id.tv_last, "field 'tv_last'", TextView.class);
        tvLastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.medalTitle = Utils.findRequiredViewAsType(source, R.id.medal_title, "field 'medalTitle'", TextView.class);
        target.medalSubtitle = Utils.findRequiredViewAsType(source, R.id.medal_subtitle, "field 'medalSubtitle'", TextView.class);
        target.rvMedals = Utils.findRequiredViewAsType(source, R.id.rv_medals, "field 'rvMedals'", RecyclerView.class);
        target.ll_medal = Utils.findRequiredViewAsType(source, R.id.ll_medal, "field 'll_medal'", LinearLayout.class);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pull_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.ll_gift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'll_gift'", LinearLayout.class);
        target.rv_label = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rv_label'", RecyclerView.class);
        target.rv_vip_info = Utils.findRequiredViewAsType(source, R.id.rv_vip_info, "field 'rv_vip_info'", RecyclerView.class);

        // The listener is attached to the RecyclerView itself, not to its items; no per-item
        // clicks are wired here.
        view = Utils.findRequiredView(source, R.id.rv_list, "field 'rvList' and method 'onClick'");
        target.rvList = Utils.castView(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        rvListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_blog, "field 'blog_ll' and method 'onClick'");
        target.blog_ll = Utils.castView(view, R.id.rl_blog, "field 'blog_ll'", RelativeLayout.class);
        rlBlogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.friend_bottom = Utils.findRequiredView(source, R.id.friend_bottom, "field 'friend_bottom'");

        view = Utils.findRequiredView(source, R.id.btn_greet, "field 'btn_greet' and method 'onClick'");
        target.btn_greet = Utils.castView(view, R.id.btn_greet, "field 'btn_greet'", Button.class);
        btnGreetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);

        target.tv_head_text = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tv_head_text'", TextView.class);
        target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
        target.ll_tags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'll_tags'", LinearLayout.class);

        // btn_gift and iv_morning_close are looked up only for their click listeners and the
        // activity gets no field for them, yet the lookup still throws if either id is missing.
        view = Utils.findRequiredView(source, R.id.btn_gift, "method 'onClick'");
        btnGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_morning_close, "method 'onClick'");
        ivMorningCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The strings come from the root view's context, so they follow that context's locale and
        // configuration. unbind leaves these two fields set.
        Resources res = source.getContext().getResources();
        target.male = res.getString(R.string.gender_male);
        target.female = res.getString(R.string.gender_female);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reads target and clears it before anything else, so a second call finds null and throws
        // instead of touching the activity again.
        FriendDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the view fields the constructor filled, so the activity no longer references the
        // layout's views after unbinding.
        target.tv_friend_left = null;
        target.tv_friend_title = null;
        target.tv_friend_right = null;
        target.re_friend = null;
        target.mBtnFollow = null;
        target.mBottomBar = null;
        target.ivHead = null;
        target.iv_bg = null;
        target.tvVideoPrice = null;
        target.flagLayout = null;
        target.ll_blog_send = null;
        target.guardBar = null;
        target.ivGuard = null;
        target.marquee = null;
        target.scrollView = null;
        target.btnChat = null;
        target.btnVideo = null;
        target.toolbar = null;
        target.globalAnimView = null;
        target.img_gift = null;
        target.tv_signature = null;
        target.givRichValue = null;
        target.givCharmValue = null;
        target.givFansValue = null;
        target.moring_rose = null;
        target.iv_gift_rose = null;
        target.tv_rose = null;
        target.tv_rose_subtitle = null;
        target.rl_morning_hint = null;
        target.outLineView = null;
        target.ivGift = null;
        target.gift_subtitle = null;
        target.gift_title = null;
        target.tv_next = null;
        target.tv_last = null;
        target.medalTitle = null;
        target.medalSubtitle = null;
        target.rvMedals = null;
        target.ll_medal = null;
        target.recyclerView = null;
        target.ll_gift = null;
        target.rv_label = null;
        target.rv_vip_info = null;
        target.rvList = null;
        target.blog_ll = null;
        target.friend_bottom = null;
        target.btn_greet = null;
        target.tv_name = null;

        target.tv_head_text = null;
        target.ll_data = null;
        target.ll_tags = null;


        // Listeners are removed through this object's own references because the activity fields
        // above are already null. Dropping them also releases the anonymous listeners, which each
        // hold the activity.
        tvFriendLeftView.setOnClickListener(null);
        tvFriendLeftView = null;
        tvFriendRightView.setOnClickListener(null);
        tvFriendRightView = null;
        btnFollowView.setOnClickListener(null);
        btnFollowView = null;
        llBlogSendView.setOnClickListener(null);
        llBlogSendView = null;
        guardBarView.setOnClickListener(null);
        guardBarView = null;
        btnChatView.setOnClickListener(null);
        btnChatView = null;
        btnVideoView.setOnClickListener(null);
        btnVideoView = null;
        morningRoseView.setOnClickListener(null);
        morningRoseView = null;
        giftSubtitleView.setOnClickListener(null);
        giftSubtitleView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        tvLastView.setOnClickListener(null);
        tvLastView = null;
        rvListView.setOnClickListener(null);
        rvListView = null;
        rlBlogView.setOnClickListener(null);
        rlBlogView = null;
        btnGreetView.setOnClickListener(null);
        btnGreetView = null;
        btnGiftView.setOnClickListener(null);
        btnGiftView = null;
        ivMorningCloseView.setOnClickListener(null);
        ivMorningCloseView = null;

    }

}
