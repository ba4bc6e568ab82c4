/*
 * Displays one combo gift banner with the sender's avatar and name, a formatted description, the
 * gift image, a prize view and a GiftNumberView counting the combo. setData fills the views and
 * slides the banner in from the left. When the slide ends the banner is marked staying and
 * counting runs from the record's startCombo to its multiAmount. refreshCombo raises the target
 * while the banner is up and cancels any pending hide. Each finished count schedules a fade-out 3
 * s later, and the fade marks the banner finished, notifies the combo helpers and clears the
 * parent.
 */
package cn.dalretec.common.gift.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.mo.chat.R;

import com.pingan.baselibs.base.BaseFrameView;

import f.g.a.gift.combo.ComboDismissHelper;
import f.g.a.gift.combo.ComboGiftManager;

import app.model.GiftSendRecord;
import app.util3.DensityUtils;
import app.image.transform.ImageLoaderUtils;

/**
 * 礼物连击动画
 */
public class GiftSimpleComboAnimView extends BaseFrameView implements GiftNumberView.NumberChangeListener {

    /**
     * Length of each per-value bounce handed to the counter, and also of the fade-out.
     */
    private static final long DURATION = 200;

    @BindView(R.id.xIv)
    public ImageView xIv;
    @BindView(R.id.tv_num)
    public GiftNumberView tvNum;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_nick)
    public TextView tvNick;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.iv_gift)
    public ImageView ivGift;
    @BindView(R.id.rootView)
    public RelativeLayout rootView;
    @BindView(R.id.v_prize)
    public GiftComboPrizeAnimView vPrize;

    /**
     * Natural size measured in initView. It sets how far off-screen the slide starts and how far
     * the fade rises.
     */
    private int width, height;
    /**
     * Becomes true only when the slide-in ends. Until then refreshCombo only stores the new
     * target.
     */
    private boolean staying; //已停留展示
    /**
     * Set at the start of the fade-out, after which canShow returns false.
     */
    private boolean finished; //结束
    /**
     * The first record given is kept, and later records only copy some of their fields into it.
     */
    private GiftSendRecord model;
    /**
     * Posted through the view's handler so it can be removed and re-posted as counts finish and
     * refreshes arrive.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (getContext() == null) return;
            startFadeOutAnimation();
        }
    };

    public GiftSimpleComboAnimView(@NonNull Context context) {
        super(context);
    }

    public GiftSimpleComboAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftSimpleComboAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 更新model
     */
    private void updateModel(GiftSendRecord tmpModel) {
        // Only multiAmount, reward and receiveTime are copied from later records, so startCombo,
        // names and images stay as in the first one.
        if (model != null) {
            model.multiAmount = tmpModel.multiAmount;
            model.reward = tmpModel.reward;
            model.receiveTime = tmpModel.receiveTime;
        } else {
            model = tmpModel;
        }

        //更新礼物大奖
        if (model.reward != null) {
            // The kept model's reward goes to the prize view on every update, including the first.
            vPrize.addReward(model.reward);
        }
    }

    @Override
    public void onChangeFinished() {
        if (getContext() == null || getHandler() == null) return;
        // Removing first keeps at most one hide pending, so every finished count restarts the full
        // 3 s wait.
        getHandler().removeCallbacks(hideRunnable);
        getHandler().postDelayed(hideRunnable, 3000L);
    }

    @Override
    public int getViewId() {
        return R.layout.view_gift_simple_combo_item;
    }

    @Override
    public void initView() {
        super.initView();
        // This cast needs the root's parent to be a FrameLayout. The margin and full-screen width
        // are set before measuring so the measured size reflects them.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        layoutParams.leftMargin = DensityUtils.dp2px(10f);
        layoutParams.width = DensityUtils.screenWidth;
        // Measuring with UNSPECIFIED on both axes gives the natural size without waiting for a
        // layout pass.
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        tvNum.setChangeListener(this);
        tvNum.setDurTime(DURATION);
        // In animation mode the counter's step never grows, so it counts by jumpStep (default 1)
        // with a 200 ms bounce per value.
        tvNum.setChangeType(GiftNumberView.NumberChangeListener.CHANGE_TYPE_ANIM);
    }

    public boolean canShow() {
        // A banner can take further combo updates only while it is on screen and not yet fading.
        return isShown() && !finished;
    }

    /**
     * 展示动画
     */
    public void startSlideAnimation() {
        ObjectAnimator animator =
            ObjectAnimator
                .ofPropertyValuesHolder(this,
                    PropertyValuesHolder.ofFloat("translationX", -width, (-width >> 1), 50f, 0, 10f, 0))
                .setDuration(800L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                staying = true;
                vPrize.startShowing();
                // Counting starts only after the slide, using the kept model's startCombo and
                // latest multiAmount, so refreshes that arrived mid-slide are included.
                tvNum.showNumber(getModel(GiftSimpleComboAnimView.this).startCombo, getModel((GiftSimpleComboAnimView.this)).multiAmount);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public static GiftSendRecord getModel(GiftSimpleComboAnimView view) {
        return view.model;
    }

    public void startFadeOutAnimation() {
        finished = true;
        ObjectAnimator animator =
            ObjectAnimator
                .ofPropertyValuesHolder(this,
                    PropertyValuesHolder.ofFloat("translationY", 0, -height >> 2),
                    PropertyValuesHolder.ofFloat("alpha", 1, 0f))
                .setDuration(DURATION);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 通知连击动画播放完毕
                ComboDismissHelper.getInstance().notifyDismiss(model);
                ComboGiftManager.getInstance().notifyCallbacks(model);

                // This removes every child of the parent, not only this banner.
                if (getParent() != null) ((ViewGroup) getParent()).removeAllViews();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 填充数据
     */
    public void setData(GiftSendRecord model) {
        if (model == null) return;
        updateModel(model);
        // Images and text come from the argument, while counting uses the kept model.
        ImageLoaderUtils.loadPlaceholder(model.image, ivGift);
        ImageLoaderUtils.loadCircle(model.sendUserPic, ivHead);
        tvNick.setText(model.sendUserName);
        String content = String.format(getContext().getString(R.string.str_gift_combo_desc), model.receiveUserName);
        // The two-argument Html.fromHtml exists from API 24, and older releases use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvDesc.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvDesc.setText(Html.fromHtml(content));
        }

        startSlideAnimation();
    }

    /**
     * 继续刷新数据
     */
    public void refreshCombo(GiftSendRecord model) {
        if (getContext() == null) return;
        updateModel(model);
        // Passing staying lets the counter restart only after the slide-in. A refresh also cancels
        // a pending fade so the banner stays up.
        tvNum.setTargetNumber(model.multiAmount, this.staying);
        if (getHandler() != null) getHandler().removeCallbacks(hideRunnable);
    }

}
