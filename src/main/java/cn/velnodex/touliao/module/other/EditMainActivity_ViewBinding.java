/*
 * Binds EditMainActivity's views and gender strings to its layout and resources. It attaches a
 * debouncing click listener to the five clickable rows, and each listener forwards to
 * onViewClicked. It keeps those five row views so unbind can detach their listeners and null every
 * bound field. Every @BindView field, @BindString field and @OnClick id in EditMainActivity has
 * matching lines here.
 */
package cn.velnodex.touliao.module.other;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mo.chat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditMainActivity_ViewBinding implements Unbinder{

    private EditMainActivity target;

    /**
     * The five clickable rows are kept here only so unbind can remove their listeners.
     */
    private View photoClickView;
    private View nicknameClickView;
    private View birthdayClickView;
    private View signatureClickView;
    private View xxspLineClickView;

    @UiThread
    public EditMainActivity_ViewBinding( EditMainActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditMainActivity_ViewBinding( final EditMainActivity target, View source) {
        this.target = target;

        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.xxsp_icon = Utils.findRequiredViewAsType(source, R.id.xxsp_icon, "field 'xxsp_icon'", ImageView.class);
        // The row is looked up untyped first because the same view object is needed to cast into
        // the field, to keep for unbind and to attach the listener. The quoted text names both the
        // field and the method for ButterKnife's error.
        View view = Utils.findRequiredView(source, R.id.ll_photo, "field 'llPhoto' and method 'onViewClicked'");
        target.llPhoto = Utils.castView(view, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
        photoClickView = view;
        // ButterKnife's debouncing listener ignores further clicks until its reset runs on the
        // main thread, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_nickname, "field 'llNickname' and method 'onViewClicked'");
        target.llNickname = Utils.castView(view, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
        nicknameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        // The sex row is bound but gets no click listener, because its id is not in the @OnClick
        // list.
        target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
        target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
        birthdayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_signature, "field 'llSignature' and method 'onViewClicked'");
        target.llSignature = Utils.castView(view, R.id.ll_signature, "field 'llSignature'", LinearLayout.class);
        signatureClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xxsp_line, "field 'xxsp_line' and method 'onViewClicked'");
        target.xxsp_line = Utils.castView(view, R.id.xxsp_line, "field 'xxsp_line'", LinearLayout.class);
        xxspLineClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_head_text = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tv_head_text'", TextView.class);

        // Strings come from the source view's context, which gives the values that @BindString
        // declares for male and female.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.male = res.getString(R.string.gender_male);
        target.female = res.getString(R.string.gender_female);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Works only once: target is cleared before the fields, so a repeated call throws.
        EditMainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivPhoto = null;
        target.xxsp_icon = null;
        target.llPhoto = null;
        target.tvNickname = null;
        target.llNickname = null;
        target.tvSex = null;
        target.llSex = null;
        target.tvBirthday = null;
        target.llBirthday = null;
        target.tvSignature = null;
        target.llSignature = null;
        target.xxsp_line = null;
        target.tv_head_text = null;

        // Listeners are removed before the references are dropped, so the rows no longer call back
        // into the activity.
        photoClickView.setOnClickListener(null);
        photoClickView = null;
        nicknameClickView.setOnClickListener(null);
        nicknameClickView = null;
        birthdayClickView.setOnClickListener(null);
        birthdayClickView = null;
        signatureClickView.setOnClickListener(null);
        signatureClickView = null;
        xxspLineClickView.setOnClickListener(null);
        xxspLineClickView = null;
    }

}
