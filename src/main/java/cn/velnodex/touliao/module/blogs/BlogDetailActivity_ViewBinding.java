/*
 * Connects BlogDetailActivity to its layout. The constructor finds each view by ID, stores it in
 * the activity's public fields, and attaches click listeners that all forward to the activity's
 * click method. unbind reverses this by clearing the fields and detaching the listeners, and it
 * can succeed only once. Views that carry a listener are also kept in private fields so unbind can
 * reach them after the activity's fields are nulled.
 */
package cn.velnodex.touliao.module.blogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mo.chat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BlogDetailActivity_ViewBinding implements Unbinder {

    /**
     * Bound activity; unbind sets it to null, which is how a second unbind is detected.
     */
    private BlogDetailActivity target;

    /**
     * Views holding click listeners, kept so unbind can detach them; the back and share views have
     * no activity field and are held only here.
     */
    private View viewIvHead;

    private View viewTvPraise;

    private View viewTvComment;

    private View viewTvDelete;

    private View viewTvChat;

    private View viewTvTitleBack;

    private View viewTvShare;

    @UiThread
    public BlogDetailActivity_ViewBinding(BlogDetailActivity target) {

        // Uses the window's decor view as the search root, so any view in the window can be found
        // by ID.
        this(target, target.getWindow().getDecorView());

    }

    @UiThread

    public BlogDetailActivity_ViewBinding(final BlogDetailActivity target, View source) {

        this.target = target;


        // findRequiredView throws when the ID is absent from the tree; the quoted text names the
        // field in that error.
        target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");

        View view;

        // A view that is also a click target is fetched untyped first, with a message naming both
        // field and method, then cast to its field type.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'click'");

        target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);

        viewIvHead = view;

        // DebouncingOnClickListener drops clicks that arrive in quick succession before calling
        // doClick, so a rapid burst does not run click repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View v) {

                target.click(v);

            }

        });

        // Display-only views are found and type-checked in one call.
        target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);

        target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);

        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);

        target.iv_label = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'iv_label'", ImageView.class);

        target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);

        target.ll_tags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'll_tags'", LinearLayout.class);

        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);

        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);

        target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);

        target.tv_comment_more = Utils.findRequiredViewAsType(source, R.id.tv_comment_more, "field 'tv_comment_more'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tv_praise' and method 'click'");

        target.tv_praise = Utils.castView(view, R.id.tv_praise, "field 'tv_praise'", TextView.class);

        viewTvPraise = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View v) {

                target.click(v);

            }

        });

        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'click'");

        target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);

        viewTvComment = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View v) {

                target.click(v);

            }

        });

        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'click'");

        target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);

        viewTvDelete = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View v) {

                target.click(v);

            }

        });

        target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);

        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);

        target.nl_wrap = Utils.findRequiredViewAsType(source, R.id.nl_wrap, "field 'nl_wrap'", NestedScrollView.class);

        view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tv_chat' and method 'click'");

        target.tv_chat = Utils.castView(view, R.id.tv_chat, "field 'tv_chat'", TextView.class);

        viewTvChat = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View v) {

                target.click(v);

            }

        });

        // The back and share views are click targets only; no activity field receives them.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'click'");

        viewTvTitleBack = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View v) {

                target.click(v);

            }

        });

        view = Utils.findRequiredView(source, R.id.tv_share, "method 'click'");

        viewTvShare = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View v) {

                target.click(v);

            }

        });

    }


    /**
     * Clears the activity's view fields and detaches every listener set in the constructor. A
     * second call throws IllegalStateException because target is already null.
     */
    @Override

    @CallSuper

    public void unbind() {

        BlogDetailActivity target = this.target;

        if (target == null) {

            throw new IllegalStateException("Bindings already cleared.");

        }

        // target is cleared before the fields so this instance counts as unbound from this point
        // on.
        this.target = null;


        target.v_line = null;

        target.iv_head = null;

        target.tv_nick = null;

        target.tv_age = null;

        target.tv_desc = null;

        target.iv_label = null;

        target.iv_vip = null;

        target.ll_tags = null;

        target.tv_location = null;

        target.tv_time = null;

        target.rv_list = null;

        target.ll_comment = null;

        target.tv_comment_more = null;

        target.tv_praise = null;

        target.tv_comment = null;

        target.tv_delete = null;

        target.rv_comment = null;

        target.ll_root = null;

        target.nl_wrap = null;

        target.tv_chat = null;


        // Listeners are removed through the stored views, because the activity fields were nulled
        // above and the back and share views never had one.
        viewIvHead.setOnClickListener(null);

        viewIvHead = null;

        viewTvPraise.setOnClickListener(null);

        viewTvPraise = null;

        viewTvComment.setOnClickListener(null);

        viewTvComment = null;

        viewTvDelete.setOnClickListener(null);

        viewTvDelete = null;

        viewTvChat.setOnClickListener(null);

        viewTvChat = null;

        viewTvTitleBack.setOnClickListener(null);

        viewTvTitleBack = null;

        viewTvShare.setOnClickListener(null);

        viewTvShare = null;

    }

}
