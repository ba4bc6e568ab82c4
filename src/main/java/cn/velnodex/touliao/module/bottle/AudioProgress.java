/*
 * Draws a clockwise ring-shaped progress arc that starts at twelve o'clock, with its sweep taken
 * from currentProgress on a fixed 0 to 100 scale. Progress changes either through setProgress or
 * through a ValueAnimator started by one of the two start methods. That animator's update listener
 * copies the animated value into currentProgress while isRemember is true, then redraws.
 * pauseAnimation, resumeAnimation and stopAnimation act on the most recently started animator, and
 * only redraw if no start call has been made. max is the value at which an animation cancels
 * itself; in startAnimationToMax it is also the duration in milliseconds.
 */
package cn.velnodex.touliao.module.bottle;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.util3.ScreenUtils;

public class AudioProgress extends View {
    /**
     * Ring radius in pixels, half of 86dp; the arc's bounding square is twice this.
     */
    private int radius;//半径
    private float strokeWidth;//线的宽度
    private Paint paint;
    private ValueAnimator animator;
    /**
     * Cut-off value at which a running animation cancels itself; the constructor sets it to 100,
     * replacing this 0.
     */
    private float max = 0;   //总进度
    private float currentProgress; //当前进度
    /**
     * When false, animations still run and redraw but no longer move currentProgress, so the arc
     * keeps whatever setProgress last gave it.
     */
    private boolean isRemember = true;

    public AudioProgress(Context context) {
        this(context, null);
    }

    public AudioProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = ScreenUtils.dp2px(getContext(), 86) / 2;
        strokeWidth = ScreenUtils.dp2px(getContext(), 3);
        paint = new Paint();
        paint.setColor(Color.parseColor("#FFDC20"));//画笔颜色
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        max = 100;
    }

    /**
     * 暂停进度条的动画
     */
    public void pauseAnimation() {
        if (animator != null) {
            animator.pause();
        }
        invalidate();
    }

    /**
     * 恢复进度条的动画
     */
    public void resumeAnimation() {
        if (animator != null) {
            animator.resume();
        }
        invalidate();
    }

    /**
     * 默认开始10s进度条
     */
    public void startFullAnimation() {
        animator = ValueAnimator.ofFloat(0, 100).setDuration(10000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (Float) animation.getAnimatedValue();
                // With max at 100 this fires on the final frame; with a smaller max such as 40,
                // the sweep stops on the first frame whose value reaches 40.
                if (progress >= getMax()) {
                    animation.cancel();
                }
                if (isRemember) {
                    currentProgress = progress;
                }
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * 以最大值作为时长（毫秒）开始进度动画
     */
    public void startAnimationToMax() {
        // The duration is max read as milliseconds while the value still runs from 0 to 100, so
        // with max at 100 the full sweep takes 100 ms.
        animator = ValueAnimator.ofFloat(0, 100).setDuration((long) max);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (Float) animation.getAnimatedValue();
                if (progress >= getMax()) {
                    animation.cancel();
                }
                if (isRemember) {
                    currentProgress = progress;
                }
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * 停止动画，isReset 为 true 时进度归零
     */
    public void stopAnimation(boolean isReset) {
        if (animator != null) {
            animator.cancel();
        }
        // Without a reset the arc stays frozen at the value it had reached.
        if (isReset) {
            currentProgress = 0;
        }
        invalidate();
    }

    /**
     * 获取最大进度条的值
     */
    public float getMax() {
        return max;
    }

    /**
     * 获取进度条的当前值
     */
    public float getProgress() {
        return currentProgress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Shifts by half the stroke width, because the stroke is centred on the arc's path and
        // would otherwise be cut off at the left and top edges.
        canvas.translate(getPaddingLeft() + strokeWidth / 2, getPaddingTop() + strokeWidth / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // The scale is fixed at 100 regardless of max: progress 25 gives 90 degrees, a quarter
        // ring running from the top.
        float angle = currentProgress * 1.0F / 100.0F * 360.0F;
        // A start angle of -90 places the start at twelve o'clock; useCenter false draws only the
        // outline, not a pie wedge.
        canvas.drawArc(new RectF(0, 0, radius * 2, radius * 2), -90, angle, false, paint);
        canvas.restore();
    }

    public void setMaxProgress(float progress) {
        this.max = progress;
    }

    /**
     * Does not invalidate, so the new value only appears on the next draw.
     */
    public void setProgress(float progress) {
        this.currentProgress = progress;
    }

    public void setRemember(boolean remember) {
        isRemember = remember;
    }
}
