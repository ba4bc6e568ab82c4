/*
 * Binds PriceSettingActivity's views and drawables with ButterKnife. The constructor finds the two
 * price TextViews and three clickable views and stores them in the target's fields. It finds one
 * more clickable view that is not stored in a field. It gives all four clickable views a debounced
 * click listener that passes the clicked view to onViewClicked, and it loads the check and uncheck
 * drawables from the source's context. unbind clears the fields and listeners again.
 */
package cn.velnodex.touliao.module.other;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mo.chat.R;

public class PriceSettingActivity_ViewBinding implements Unbinder {
	private PriceSettingActivity target;

	/**
	 * Each clickable view is kept here, not only in the target, so unbind can remove its listener.
	 * The text-answer view has no target field, so this is its only reference.
	 */
	private View promoteView;

	private View videoAnswerView;

	private View textAnswerView;

	private View voiceAnswerView;

	@UiThread
	public PriceSettingActivity_ViewBinding(PriceSettingActivity target) {
		// Binds against the window's decor view, so the content layout must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PriceSettingActivity_ViewBinding(final PriceSettingActivity target, View source) {
		this.target = target;

		View view;
		target.tvVideoAnswer = Utils.findRequiredViewAsType(source, R.id.tv_video_answer, "field 'tvVideoAnswer'", TextView.class);
		target.tvVoiceAnswer = Utils.findRequiredViewAsType(source, R.id.tv_voice_answer, "field 'tvVoiceAnswer'", TextView.class);
		// The same view serves as the target's field and as a click source, so it is looked up
		// once and then cast.
		view = Utils.findRequiredView(source, R.id.ll_video_answer, "field 'll_video_answer' and method 'onViewClicked'");
		target.ll_video_answer = Utils.castView(view, R.id.ll_video_answer, "field 'll_video_answer'", LinearLayout.class);
		videoAnswerView = view;
		// Debouncing drops a second click that arrives too soon, so one tap cannot open the same
		// screen twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Passing the clicked view lets onViewClicked choose the action by its id.
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_voice_answer, "field 'll_voice_answer' and method 'onViewClicked'");
		target.ll_voice_answer = Utils.castView(view, R.id.ll_voice_answer, "field 'll_voice_answer'", LinearLayout.class);
		voiceAnswerView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_promote, "field 'iv_promote' and method 'onViewClicked'");
		target.iv_promote = Utils.castView(view, R.id.iv_promote, "field 'iv_promote'", ImageView.class);
		promoteView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Only a click binding is made here; a missing view still fails the binding because the
		// lookup is required.
		view = Utils.findRequiredView(source, R.id.ll_text_answer, "method 'onViewClicked'");
		textAnswerView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});

		// The drawables are resolved through the source view's context with ContextCompat, which
		// works on all API levels.
		Context context = source.getContext();
		target.check = ContextCompat.getDrawable(context, R.mipmap.ic_check);
		target.uncheck = ContextCompat.getDrawable(context, R.mipmap.ic_uncheck);
	}

	@Override
	@CallSuper
	public void unbind() {
		PriceSettingActivity target = this.target;
		// A second unbind fails at once instead of acting on an already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// The target reference is dropped first, so any later unbind call reaches the exception
		// above.
		this.target = null;

		// The check and uncheck drawables are left in place; only views are cleared.
		target.tvVideoAnswer = null;
		target.tvVoiceAnswer = null;
		target.ll_video_answer = null;
		target.ll_voice_answer = null;
		target.iv_promote = null;

		// Each listener is removed before its reference is dropped, so a delayed click cannot
		// reach the destroyed activity.
		videoAnswerView.setOnClickListener(null);
		videoAnswerView = null;
		voiceAnswerView.setOnClickListener(null);
		voiceAnswerView = null;
		promoteView.setOnClickListener(null);
		promoteView = null;
		textAnswerView.setOnClickListener(null);
		textAnswerView = null;
	}
}
