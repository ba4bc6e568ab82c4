/*
 * Shows queued GiftReward entries one at a time as a text label that scales in over a background
 * image. Nothing is shown until startShowing has been called. After that, addReward and the end of
 * each animation both call showNextReward, which takes the queue head, builds the label and starts
 * playScaleAnimation. The animating flag keeps a new reward from replacing one still scaling. Once
 * the queue is empty, the label is removed after a two-second delay.
 */
package cn.dalretec.common.gift.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import app.image.transform.ImageLoaderUtils;
import app.util3.DensityUtils;

import com.mo.chat.R;

import com.dalretec.modellib.data.model.GiftReward;

import java.util.ArrayList;
import java.util.List;

public class GiftComboPrizeAnimView extends RelativeLayout {

    private TextView rewardText; // 礼物中奖信息
    /**
     * True from the moment a label is built until its scale animation ends.
     */
    private boolean animating;
    /**
     * Set by startShowing and never reset; rewards added before that only wait in the queue.
     */
    private boolean started;

    private List<GiftReward> rewardQueue = new ArrayList<>();

    public GiftComboPrizeAnimView(@NonNull Context context) {
        super(context);
    }

    public GiftComboPrizeAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftComboPrizeAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 播放动画
     */
    private void playScaleAnimation() {
        // Both axes go from 4x to 0.5x to 1.2x and settle at 1x over 500ms, so the label shrinks
        // past its size, bounces back and lands at normal scale.
        PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("scaleX", 4f, 0.5f, 1.2f, 1f);
        PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat("scaleY", 4f, 0.5f, 1.2f, 1f);
        ObjectAnimator scaleAnim = ObjectAnimator.ofPropertyValuesHolder(rewardText, holder1, holder2).setDuration(500);
        scaleAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the flag before showNextReward is what allows the next queued reward to
                // start.
                animating = false;
                showNextReward();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        scaleAnim.start();
    }

    public void addReward(GiftReward rewards) {
        rewardQueue.add(rewards);
        showNextReward();
    }

    public void startShowing() {
        started = true;
        showNextReward();
    }


    /**
     * Example after startShowing, with queue [gold 0, gold 50]: the first pass removes the old
     * label, drops the zero-gold entry without animating and recurses. The second pass shows 50
     * and sets animating.
     */
    public void showNextReward(){
        if (getContext() == null) {
            return;
        }
        if (rewardQueue != null && !rewardQueue.isEmpty() && !animating && started) {
           // Cancels a pending delayed clear so it cannot remove the label about to be added.
           if (getHandler() != null) {
                getHandler().removeCallbacks(clearViewsTask);
            }

            removeAllViews();
            GiftReward currentReward = rewardQueue.get(0);
            if(currentReward.getGold() != 0){
                animating = true;
                if (rewardText != null) {
                    rewardText = null;
                }
                rewardText = new TextView(getContext());
                rewardText.setTextSize(10);
                rewardText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                LayoutParams rewardTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // The "normal" style gives a 90x26dp label with centered white text and a 2dp top
                // margin. Any other or empty style gives a 130x33dp label with its text at the top
                // center, pushed down by 6dp of padding.
                if (!TextUtils.isEmpty(currentReward.style) && currentReward.style.equals("normal")) {
                    ImageLoaderUtils.setBackgroundSized(currentReward.image, rewardText, DensityUtils.dp2px(90), DensityUtils.dp2px(26));
                    rewardText.setGravity(Gravity.CENTER);
                    rewardText.setText(String.format("中得%s金币", currentReward.getGold()));
                    rewardTextParams.topMargin = DensityUtils.dp2px(2);
                    rewardText.setTextColor(Color.WHITE);
                } else {
                    ImageLoaderUtils.setBackgroundSized(currentReward.image, rewardText, DensityUtils.dp2px(130), DensityUtils.dp2px(33));
                    rewardText.setGravity(Gravity.CENTER_HORIZONTAL);
                    rewardText.setTextColor(Color.parseColor("#FBD426"));
                    rewardText.setText(String.format("喜获%s金币", currentReward.getGold()));
                    rewardText.setPadding(0, DensityUtils.dp2px(6), 0, 0);
                }
                rewardText.setShadowLayer(1, 1, 1, ContextCompat.getColor(getContext(), R.color.tranc_50));
                rewardTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                rewardText.setLayoutParams(rewardTextParams);
                addView(rewardText);
                playScaleAnimation();
            }
            // The head is removed whether or not it was shown, which is how zero-gold rewards are
            // skipped.
            rewardQueue.remove(0);
            if (!animating) {
                showNextReward();
            }
           }else if (rewardQueue != null && rewardQueue.isEmpty() && getHandler() != null) {
            getHandler().postDelayed(clearViewsTask, 2000);
        }
    }

    private Runnable clearViewsTask = new Runnable() {
        @Override
        public void run() {
            removeAllViews();
        }
    };
}
