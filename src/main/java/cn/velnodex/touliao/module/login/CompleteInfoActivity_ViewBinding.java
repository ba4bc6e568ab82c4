/*
 * Binds the profile-completion screen's views into the activity's fields and sends clicks on three
 * views to its onViewClicked handler. The constructor looks up each view by resource id in the
 * given root and fails fast when a view is missing or has another type. It keeps the three
 * clickable views so that unbind can later remove their listeners. Calling unbind nulls every
 * field it set and works only once per binding.
 */
package cn.velnodex.touliao.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mo.chat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompleteInfoActivity_ViewBinding implements Unbinder {
    private CompleteInfoActivity target;

    /**
     * These clickable views are kept here because unbind must clear their listeners; of the three,
     * only the start button is also stored on the activity.
     */
    private View btnStartView;
    private View llBirthdayView;
    private View flHeadView;

    @UiThread
    public CompleteInfoActivity_ViewBinding(CompleteInfoActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set, or the required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompleteInfoActivity_ViewBinding(final CompleteInfoActivity target, View source) {
        this.target = target;

        target.random_img = Utils.findRequiredViewAsType(source, R.id.random_img, "field 'random_img'", ImageView.class);
        target.rg_gender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rg_gender'", RadioGroup.class);
        target.btnBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'btnBirthday'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
        View view;
        // This view is both a bound field and a click target, so it is found once and then cast;
        // the description names both uses for the error message a missing id would produce.
        view = Utils.findRequiredView(source, R.id.btn_start, "field 'btn_start' and method 'onViewClicked'");
        target.btn_start = Utils.castView(view, R.id.btn_start, "field 'btn_start'", TextView.class);
        btnStartView = view;
        // The debouncing listener suppresses repeat clicks that arrive together, so one tap
        // reaches onViewClicked once; the handler tells the three views apart by the View it
        // receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_regist_content = Utils.findRequiredViewAsType(source, R.id.tv_regist_content, "field 'tv_regist_content'", TextView.class);
        target.changethe = Utils.findRequiredViewAsType(source, R.id.changethe, "field 'changethe'", LinearLayout.class);
        // No field receives this view; it exists only to forward clicks, which is why the
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onViewClicked'");
        llBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_head, "method 'onViewClicked'");
        flHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        CompleteInfoActivity target = this.target;
        // The target is cleared before anything else, so a second unbind throws instead of running
        // the null-clearing steps again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.random_img = null;
        target.rg_gender = null;
        target.btnBirthday = null;
        target.ivHead = null;
        target.et_nickname = null;
        target.btn_start = null;
        target.tv_sex = null;
        target.tv_regist_content = null;
        target.changethe = null;

        // Listeners are removed before the references are dropped, because the anonymous listeners
        // capture target and would otherwise keep the activity reachable from the views.
        btnStartView.setOnClickListener(null);
        btnStartView = null;
        llBirthdayView.setOnClickListener(null);
        llBirthdayView = null;
        flHeadView.setOnClickListener(null);
        flHeadView = null;
    }
}
