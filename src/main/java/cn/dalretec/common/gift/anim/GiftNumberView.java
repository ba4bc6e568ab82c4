/*
 * Shows an integer as a horizontal row of digit images and counts it up toward a target, one step
 * per cycle. showNumber redraws the digits for currentNum and then either plays a scale bounce on
 * the whole view (animation mode) or posts a delayed task (delay mode). Both routes lead to
 * updateNumber, which advances currentNum and calls showNumber again. The loop ends once
 * currentNum passes the target; running is then cleared and the listener is told. setTargetNumber
 * can raise the target during a run or restart a stopped count.
 */
package cn.dalretec.common.gift.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mo.chat.R;

/**
 * 礼物数字的自定义控件，动画或者延时响应
 */
public class GiftNumberView extends LinearLayout implements Animator.AnimatorListener {

    /**
     * One wrap-content LayoutParams instance, created once, is set on every digit view.
     */
    private LinearLayout.LayoutParams layoutParams;
    /**
     * Starts at 1. After a count finishes it sits one step past the target, because the loop stops
     * only when it exceeds the target.
     */
    private int currentNum = 1; //已经显示的数值
    /**
     * showNumber only ever raises this, while setTargetNumber overwrites it with any value.
     */
    private int targetNum; //结束的数值
    /**
     * True while a step is pending and false once showNumber sees the count past the target.
     * setTargetNumber restarts counting only when this is false.
     */
    private boolean running = false; //动画进行中
    /**
     * Milliseconds per step: the length of the scale animation in animation mode, or the post
     * delay in delay mode.
     */
    private long durTime = 50; //延时时间
    private NumberChangeListener changeListener; // 数值变化结束回调
    /**
     * Amount added on each step. It grows as the count rises, but only in delay mode.
     */
    private int jumpStep = 1; //跳跃递进基数
    /**
     * Defaults to CHANGE_TYPE_DELAY (2).
     */
    private int changeType = 2;

    /**
     * Holds the two mode values for setChangeType and the callback fired when a count passes its
     * target.
     */
    public interface NumberChangeListener {
        // 变化方式
        int CHANGE_TYPE_ANIM = 1; //动画

        int CHANGE_TYPE_DELAY = 2; //延时

        // 数值变化结束
        void onChangeFinished();
    }

    public GiftNumberView(Context context) {
        super(context);
        initView();
    }

    public GiftNumberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GiftNumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Digits line up left to right and are centred vertically.
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }


    /**
     * 伸缩动画
     */
    private ObjectAnimator createScaleAnimator(View view, long duration) {
        // Both axes start at twice the size, dip to 0.8, overshoot to 1.2 and settle at 1, easing
        // in and out.
        ObjectAnimator animator =
            ObjectAnimator
                .ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat("scaleX", 2f, 0.8f, 1.2f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 2f, 0.8f, 1.2f, 1f))
                .setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        return animator;
    }


    /**
     * Maps one character of the decimal string to its digit drawable. Any other character, such as
     * a minus sign, gives an ImageView with no image.
     */
    private ImageView createDigitView(char num) {
        ImageView imageView = new ImageView(getContext());
        switch (num) {
            case '0':
                imageView.setImageResource(R.drawable.number_0);
                break;
            case '1':
                imageView.setImageResource(R.drawable.number_1);
                break;
            case '2':
                imageView.setImageResource(R.drawable.number_2);
                break;
            case '3':
                imageView.setImageResource(R.drawable.number_3);
                break;
            case '4':
                imageView.setImageResource(R.drawable.number_4);
                break;
            case '5':
                imageView.setImageResource(R.drawable.number_5);
                break;
            case '6':
                imageView.setImageResource(R.drawable.number_6);
                break;
            case '7':
                imageView.setImageResource(R.drawable.number_7);
                break;
            case '8':
                imageView.setImageResource(R.drawable.number_8);
                break;
            case '9':
                imageView.setImageResource(R.drawable.number_9);
                break;
            default:
                break;
        }
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    /**
     * Static entry point that lets the posted Runnable in delay mode reach the private step
     * method.
     */
    public static void invokeUpdate(GiftNumberView view) {
        view.updateNumber();
    }

    private void updateNumber() {
        // If a full jump would overshoot the target, snap to it; otherwise add jumpStep. With
        // jumpStep 3, current 4 and target 5, 4 > 2 holds, so current becomes 5. Once current
        // equals the target the else branch runs, so 5 becomes 6, and showNumber(6, 5) ends the
        // count.
        if (currentNum > targetNum - jumpStep && currentNum != targetNum) {
            currentNum = targetNum;
        } else {
            currentNum += jumpStep;
            //数值变大后加快跳跃步长
            if (currentNum > 10 && changeType == NumberChangeListener.CHANGE_TYPE_DELAY && currentNum % 2 == 0) {
                if (currentNum > 1000) jumpStep += 10;
                else jumpStep += 1;
            }
        }
        showNumber(currentNum, targetNum);
    }

    /**
     * 显示当前数值（会触发内部更新）
     *
     * @param currentTmpNum 当前节点
     * @param untilTmpNum   更新的节点
     */
    public void showNumber(final int currentTmpNum, final int untilTmpNum) {
        if (getContext() == null) return;

        // The finish test compares the arguments, not the fields, so a caller passing current
        // above until ends the count at once and fires onChangeFinished again.
        if (currentTmpNum > untilTmpNum) {
            running = false;
            if (changeListener != null) {
                changeListener.onChangeFinished();
            }
            return;
        }

        running = true;
        // The fields only move upward here, so a smaller argument never rewinds the display. The
        // digits drawn are those of currentNum, not of currentTmpNum.
        if (untilTmpNum > targetNum) targetNum = untilTmpNum;
        if (currentTmpNum > currentNum) currentNum = currentTmpNum;

        // The whole row is rebuilt on each step because the digit count can change, as from 9 to
        // 10.
        removeAllViews();
        for (int i = 0; i < String.valueOf(currentNum).length(); i++) {
            ImageView imageView = createDigitView(String.valueOf(currentNum).charAt(i));
            addView(imageView);
        }

        // Animation mode continues through onAnimationEnd; any other changeType value falls
        // through to the delayed post.
        if (changeType == NumberChangeListener.CHANGE_TYPE_ANIM) {
            ObjectAnimator animator = createScaleAnimator(this, durTime);
            animator.addListener(this);
            animator.start();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    invokeUpdate(GiftNumberView.this);
                }
            }, durTime);
        }
    }

    /**
     * 设置当前结束数
     *
     * @param staying 是否已停留展示，是则开始变化
     */
    public void setTargetNumber(int amount, boolean staying) {
        // The target is stored even while a count runs, so the running loop picks it up on its
        // next updateNumber. When the view is idle and staying is true, counting resumes from
        // currentNum: after finishing at 5 (currentNum 6), a new target of 8 shows 6, 7, 8.
        this.targetNum = amount;
        if (!running && staying) {
            showNumber(currentNum, amount);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Listeners are removed before cancel so this finished animator sends this view no more
        // callbacks; only then is the next step taken.
        animation.removeAllListeners();
        animation.cancel();
        updateNumber();
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    public void setChangeListener(NumberChangeListener change) {
        this.changeListener = change;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public void setDurTime(long durTime) {
        this.durTime = durTime;
    }

    public void setJumpStep(int jumpStep) {
        this.jumpStep = jumpStep;
    }
}
