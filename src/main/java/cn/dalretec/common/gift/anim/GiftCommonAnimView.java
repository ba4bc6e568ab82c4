/*
 * Plays gift records one after another. Each record shows the gift image, the sender's avatar and
 * name, and a description with receiver and gift name, plus a reward label when it carries a
 * nonzero gold reward. addModel appends to modelQueue and calls playNextModel, which starts a
 * three-second pulse on the gift image with this view as listener. The animation start makes the
 * view visible; the end hides it, clears the reward and plays the next record. The playing flag
 * allows one record at a time, and an optional AnimUtils.AnimListener hears onStart(0) and
 * onFinish(0) for each record.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.mo.chat.R;

import com.pingan.baselibs.base.BaseFrameView;

import app.image.transform.CircleCropTransformation;
import app.image.transform.ImageLoaderUtils;
import app.model.GiftSendRecord;
import lib.base.core.util.AnimUtils;
import app.util3.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftCommonAnimView extends BaseFrameView implements Animator.AnimatorListener {

    /**
     * Filled by GiftCommonAnimView_ViewBinding, which writes these fields directly.
     */
    @BindView(R.id.iv_gift) public ImageView ivGift; // 礼物
    @BindView(R.id.iv_head) public ImageView ivHead; // 头像
    @BindView(R.id.tv_nick_name) public TextView tvNickName; // 用户昵称
    @BindView(R.id.tv_desc) public TextView tvDesc; // 描述
    @BindView(R.id.ll_info) public LinearLayout llInfo;
    @BindView(R.id.rl_gift_info) public RelativeLayout rlGiftInfo;
    @BindView(R.id.rl_reward) public RelativeLayout rlReward; // 打赏
    private TextView rewardText; // 礼物中奖信息

    /**
     * Created in initView, so addModel works only after initView has run.
     */
    private List<GiftSendRecord> modelQueue;
    /**
     * Set when a record starts and cleared only in onAnimationEnd.
     */
    private boolean playing;
    /**
     * Kept after the record leaves the queue, so the animation callbacks can still read its
     * reward.
     */
    private GiftSendRecord currentModel;
    private AnimUtils.AnimListener animListener;

    public GiftCommonAnimView(@NonNull Context context) {
        super(context);
    }

    public GiftCommonAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftCommonAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView() {
        super.initView();
        modelQueue = new ArrayList<>();


    }

    /**
     * The layout resource whose ids GiftCommonAnimView_ViewBinding looks up.
     */
    @Override
    public int getViewId() {
        return R.layout.view_common_anim_gift;
    }

    public void addModel(GiftSendRecord model) {
        if (model == null) {
            return;
        }

        modelQueue.add(model);
        playNextModel();
    }

    /**
     * Example with two queued records: the first call starts record one and removes it from the
     * queue. Record two waits until onAnimationEnd clears playing and calls this again.
     */
    private void playNextModel() {
        if (!playing && !modelQueue.isEmpty() && getContext() != null) {
            playing = true;
            currentModel = modelQueue.get(0);
            ImageLoaderUtils.loadPlaceholder(currentModel.image, ivGift);
            // With no reward or a gold value of 0, rlReward stays as the previous record's end
            // left it, which is empty.
            if(currentModel.reward != null && currentModel.reward.getGold() != 0){
                if (rewardText != null) {
                    rewardText = null;
                }
                rewardText = new TextView(getContext());
                rewardText.setTextSize(10);
                rewardText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                RelativeLayout.LayoutParams rewardTextParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // The "normal" style gives a 90x26dp label with centered white text and a 6dp top
                // margin. Any other or empty style gives a 130x33dp label with its text at the top
                // center and 6dp of top padding.
                if (!TextUtils.isEmpty(currentModel.reward.style) && currentModel.reward.style.equals("normal")) {
                    ImageLoaderUtils.setBackgroundSized(currentModel.reward.image, rewardText, DensityUtils.dp2px(90), DensityUtils.dp2px(26));
                    rewardText.setGravity(Gravity.CENTER);
                    rewardText.setText(String.format("中得%s金币", currentModel.reward.getGold()));
                    rewardTextParams.topMargin = DensityUtils.dp2px(6);
                    rewardText.setTextColor(Color.WHITE);
                } else {
                    ImageLoaderUtils.setBackgroundSized(currentModel.reward.image, rewardText, DensityUtils.dp2px(130), DensityUtils.dp2px(33));
                    rewardText.setGravity(Gravity.CENTER_HORIZONTAL);
                    rewardText.setTextColor(Color.parseColor("#FBD426"));
                    rewardText.setText(String.format("喜获%s金币", currentModel.reward.getGold()));
                    rewardText.setPadding(0, DensityUtils.dp2px(6), 0, 0);
                }
                rewardText.setShadowLayer(1, 1, 1, ContextCompat.getColor(getContext(), R.color.tranc_50));
                rewardTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                rewardText.setLayoutParams(rewardTextParams);
                // rlReward holds only the current record's label.
                rlReward.removeAllViews();
                rlReward.addView(rewardText);
                AnimUtils.createEntryAnimator(rlReward, 300, 0, 1, 4, 0.6f, 1f).start();
            }
            ImageLoaderUtils.loadTransformed(currentModel.sendUserPic, ivHead, new CircleCropTransformation(getContext()));
            tvNickName.setText(currentModel.sendUserName);

            // The record itself is changed: an empty receiver becomes one space, and a longer name
            // is cut to 6 characters plus "...", so "abcdefgh" becomes "abcdef...".
            if (TextUtils.isEmpty(currentModel.receiveUserName)) {
                currentModel.receiveUserName = " ";
            } else if (currentModel.receiveUserName.length() > 6) {
                String nick = currentModel.receiveUserName.substring(0, 6);
                currentModel.receiveUserName = String.format("%s...", nick);
            }

            tvDesc.setText(String.format(getContext().getString(R.string.send_gift_desc), currentModel.receiveUserName, currentModel.name));

            // 礼物展示动画
            PropertyValuesHolder holder3 = PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1f, 0.9f, 1f);
            PropertyValuesHolder holder4 = PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1f, 0.9f, 1f);
            // Scales from 0.9 to 1, back to 0.9 and to 1 over 3000ms. Its end is what ends the
            // whole record and moves the queue on.
            ObjectAnimator scaleAnim = ObjectAnimator.ofPropertyValuesHolder(ivGift, holder3, holder4).setDuration(3000);
            scaleAnim.addListener(this);
            scaleAnim.start();

            // Removed only after currentModel has taken the head, so the queue then holds just the
            // records not yet shown.
            modelQueue.remove(0);
        }
        // (the first commit also told the listener onFinish here, when nothing was left to play or one was still
        // playing: a second finish for the same gift, which made EffectGiftAnimView drop the gift queued after it)
    }

    @Override
    public void onAnimationStart(Animator animation) {
        setVisibility(VISIBLE);
        rlGiftInfo.setVisibility(VISIBLE);
        if (animListener != null) {
            animListener.onStart(0);
        }
        // The reward pop scales from 3x to 1x while fading in over 100ms. It runs whenever a
        // reward object exists, whatever its gold value.
        if(currentModel != null&& currentModel.reward!=null){
            PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("scaleX", 3f, 1f);
            PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat("scaleY", 3f, 1f);
            PropertyValuesHolder holder3 = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);
            ObjectAnimator.ofPropertyValuesHolder(rlReward, holder1, holder2, holder3).setDuration(100).start();
        }

    }

    /**
     * Android also calls this after a cancel, so playing is reset and the queue keeps moving even
     * though onAnimationCancel does nothing.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        setVisibility(GONE);
        rlGiftInfo.setVisibility(GONE);
        playing = false;
        if (animListener != null) {
            animListener.onFinish(0);
        }
        if(rlReward!=null){
            rlReward.removeAllViews();
        }
        playNextModel();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * Replaces any previous listener; passing null stops the onStart and onFinish calls.
     */
    public void setAnimListener(AnimUtils.AnimListener animListener_) {
        this.animListener = animListener_;
    }

}
