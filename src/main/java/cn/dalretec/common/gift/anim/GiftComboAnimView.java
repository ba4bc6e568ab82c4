/*
 * Shows one combo-gift banner and drives its animations as a chain of end callbacks. setData fills
 * the texts and images, sizes the SVGA area by combo count and calls startAnimations, which slides
 * the view in. onAnimationEnd tells the animators apart by identity: the end of the slide starts
 * the count-up in tvNum, onChangeFinished then starts the scale pop, and the end of the pop either
 * plays a repeating SVGA effect or waits displayDuration. Both paths lead to fadeOutAndRemove,
 * whose end clears the parent and reports the record to ComboGiftManager. setData must run first,
 * because onAnimationEnd reads model.
 */
package cn.dalretec.common.gift.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.mo.chat.R;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pingan.baselibs.base.BaseFrameView;

import app.util3.DensityUtils;
import app.image.transform.CircleBorderTransformation;
import app.image.transform.ImageLoaderUtils;
import app.model.GiftSendRecord;

import f.g.a.gift.combo.ComboGiftManager;

import com.opensource.svgaplayer.SVGACallback;

/**
 * 礼物连击动画 显示状态view
 */
public class GiftComboAnimView  extends BaseFrameView  implements GiftNumberView.NumberChangeListener, Animator.AnimatorListener  {

    public @BindView(R.id. xIv)ImageView xIv    ;
    public @BindView(R.id.tv_nick) TextView tvNick    ;
    public @BindView(R.id.tv_num) GiftNumberView tvNum;
    public @BindView(R.id.tv_desc) TextView tvDesc;
    public @BindView(R.id.iv_head) ImageView ivHead;
    public @BindView(R.id.iv_gift)   ImageView ivGift   ;
    public @BindView(R.id.iv_bg) ImageView ivBg    ;
    public @BindView(R.id.iv_combo) ImageView ivCombo    ;
    public @BindView(R.id.cv_item)   CardView cvItem;
    public  @BindView(R.id.rootView)  ViewGroup rootView    ;
    /**连击数据*/
    private GiftSendRecord model;
    // 测量宽度
    private int measuredWidth;
    // 总高度
    private int measuredHeight;
    // 动画
    private ObjectAnimator translateAnim;
    /**
     * Number pop started in onChangeFinished; its end decides between the SVGA effect and the
     * timed fade.
     */
    private ObjectAnimator scaleAnim;
    /**
     * Exit animation; its end removes the view and notifies the manager.
     */
    private ObjectAnimator fadeAnim;

    // 首次出现
    public  @BindView(R.id.iv_effect)ImageView iv_effect;
    // 首次出现动画
    private ObjectAnimator effectAnim;
    // 光影显示
    public  @BindView(R.id.iv_shadow)ImageView iv_shadow    ;
    // 光影动画
    private ObjectAnimator shadowAnim;

    // 背景动画
    public  @BindView(R.id.svg_bg_anim)SVGAImageView svg_bg_anim;

    /**
     * Combo effect player used for counts of 520 and up; setData sizes it.
     */
    public  @BindView(R.id.svg_anim)SVGAImageView svgAnim;
    /**
     * Created in setData only when the count is at least 30; while it is null, loadSvgaEffect does
     * nothing.
     */
    private SVGAParser svgaParser;
    // 展示的时间
    private long displayDuration = 3000;

    public GiftComboAnimView(@NonNull Context context) {
        super(context);
    }

    public GiftComboAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftComboAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Decodes an SVGA file from the app assets and shows it in the given view; a parse error
     * leaves the view unchanged.
     */
    private void loadSvgaEffect(final SVGAImageView svgAnim, String path) {
        if (svgaParser != null) {
            svgaParser.decodeFromAssets(path, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    svgAnim.setVisibility(VISIBLE);
                    svgAnim.setVideoItem(videoItem);
                    svgAnim.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        }
    }

    /**
     * Fades out after displayDuration ms (3000 by default); the context check skips the fade when
     * there is none.
     */
    private void scheduleFadeOut() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null) {
                    return;
                }
                fadeOutAndRemove();
            }
        }, displayDuration);
    }


    @Override
    public void onChangeFinished() {
        // The keyframes swing around 1: they start at four times the size, shrink to half, then
        // settle through 1.5, 0.8 and 1.2 to normal size over 1000 ms.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 4.0f, 0.5f, 1.5f, 0.8f, 1.2f, 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 4.0f, 0.5f, 1.5f, 0.8f, 1.2f, 1.0f);
        scaleAnim = ObjectAnimator.ofPropertyValuesHolder(tvNum, scaleX, scaleY).setDuration(1000);
        scaleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnim.start();
        // The listener is added after start but before the end event, so onAnimationEnd still
        // receives this animator's end.
        scaleAnim.addListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Sets rootView to the screen width before measuring, so the measurement uses that width.
        rootView.getLayoutParams().width = DensityUtils.screenWidth;
        // 测量高度
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED specs gives the natural size before layout. measuredWidth
        // sets the slide distances and measuredHeight sets the fade-out lift.
        measure(widthSpec, heightSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        tvNum.setChangeListener(this);
        cvItem.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        // SVGA 动画结束后淡出
        svgAnim.setCallback(new SVGACallback() {
            // Counts completed repeats; onFinished fades out only after at least one repeat.
            public int startCount = 0;

            @Override
            public void onFinished() {
                if (startCount > 0) {
                    fadeOutAndRemove();
                }
            }

            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onRepeat() {
                startCount++;
            }

            @Override
            public void onPause() {

            }
        });

    }

    @Override
    public int getViewId() {
        return R.layout.view_gift_combo_item;
    }

    // 启动连击动画
    public void startAnimations() {
        // 连击动画
        PropertyValuesHolder leftX = PropertyValuesHolder.ofFloat("translationX",
                -measuredWidth, -measuredWidth >> 1, 50.0f, 0.0f, 10.0f, 0.0f);
        // Slides the whole view in from one width to the left. With a width of 600 px it moves
        // through -600 and -300, overshoots to 50, returns to 0, nudges to 10 and rests at 0, all
        // over 1000 ms.
        translateAnim = ObjectAnimator.ofPropertyValuesHolder(this, leftX).setDuration(1000);
        translateAnim.setInterpolator(new LinearInterpolator());
        translateAnim.addListener(this);
        translateAnim.start();

        // 动画
        PropertyValuesHolder transX = PropertyValuesHolder.ofFloat("translationX",
                -measuredWidth, measuredWidth);
        // Light sweep from -width to +width; it is built here but started only for counts of 520
        // and up when the slide ends.
        effectAnim = ObjectAnimator.ofPropertyValuesHolder(iv_effect, transX).setDuration(1250);
        effectAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        effectAnim.addListener(this);
        // Reuses the same sweep path, slower and repeating forever; it has no end listener and is
        // stopped only when the pop ends.
        shadowAnim = ObjectAnimator.ofPropertyValuesHolder(iv_shadow, transX).setDuration(2750);
        shadowAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        // 无限循环
        shadowAnim.setRepeatCount(ValueAnimator.INFINITE);
    }



    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Set by setData before startAnimations runs.
        int num = model.giftCount;
        if (animation == translateAnim) {
            // 开始显示
            int count = String.valueOf(num).length();
            // The duration of each count-up step shrinks with the number of digits, with a floor
            // of 50 ms. For example, 99 gives 200/2 = 100 ms, 1314 gives 200/4 = 50 ms, and 100000
            // gives 33, which is raised to 50.
            int duration = 200 / count;
            if (duration < 50) {
                duration = 50;
            }
            tvNum.setDurTime(duration);
            tvNum.showNumber(1, num);

            if (num >= 9999) {
                // 9999以上背景动画
                loadSvgaEffect(svg_bg_anim, "effect_max_2.svga");
            }
            // From 520, the sweep gets a count-specific image from ComboGiftManager and starts.
            if (num >= 520) {
                iv_effect.setImageResource(ComboGiftManager.comboEffectBackground(num));
                effectAnim.start();
            }
            iv_effect.setVisibility(View.VISIBLE);
        } else if (animation == effectAnim) {
            iv_shadow.setVisibility(View.VISIBLE);
            shadowAnim.start();
        } else if (animation == scaleAnim) {
            // Stops the endless shadow sweep and hides it once the pop ends.
            if (shadowAnim != null) {
                shadowAnim.cancel();
                iv_shadow.setVisibility(View.GONE);
            }
            // From 520, a five-loop SVGA effect follows and its finish callback fades the banner
            // out; below 520 the banner waits and then fades out.
            if (num >= 520) {
                svgAnim.setLoops(5);
                loadSvgaEffect(svgAnim, ComboGiftManager.comboEffectSvga(num));
            } else {
                scheduleFadeOut();
            }
        } else if (animation == fadeAnim) {
            // 移除并通知管理器
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeAllViews();
            }
            ComboGiftManager.getInstance().notifyCallbacks(model);
        }
        // Each handled animator is cancelled and stripped of this listener, so it cannot call back
        // here again.
        animation.cancel();
        animation.removeAllListeners();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * 淡出并且移除自己
     */
    public void fadeOutAndRemove() {
        // Lifts the view by a quarter of the measured height while fading it to transparent in 500
        // ms; a height of 200 px gives a shift of -50 px.
        PropertyValuesHolder val = PropertyValuesHolder.ofFloat("translationY", 0, -measuredHeight >> 2);
        PropertyValuesHolder val1 = PropertyValuesHolder.ofFloat("alpha", 1, 0f);
        fadeAnim = ObjectAnimator.ofPropertyValuesHolder(this, val, val1).setDuration(500);
        fadeAnim.start();
        fadeAnim.addListener(this);
    }

    /**
     * Ignores null; it loads the images and texts, then starts the slide-in, which begins the
     * whole sequence.
     */
    public void setData(GiftSendRecord record) {
        if (record == null) {
            return;
        }
        model = record;
        int num = model.giftCount;
        ImageLoaderUtils.loadPlaceholder(model.image, ivGift);
        if (num >= 9999) {
            // 9999连击以上 头像显示黄色边框
            ImageLoaderUtils.loadTransformed(model.sendUserPic, ivHead,
                    new CircleBorderTransformation(getContext(), 1, Color.parseColor("#FFF600")));
        } else {
            ImageLoaderUtils.loadCircle(model.sendUserPic, ivHead);
        }
        tvNick.setText(model.sendUserName);
        ViewGroup.LayoutParams layoutParams = svgAnim.getLayoutParams();

        // The description is a string resource formatted with the receiver's name and parsed as
        // HTML; the mode argument is passed on Android N and newer, where it exists.
        String text = String.format(getContext().getString(R.string.str_gift_combo_desc), model.receiveUserName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvDesc.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvDesc.setText(Html.fromHtml(text));
        }
        if (num >= 520) {
            ivCombo.setImageResource(R.drawable.ic_gift_combo);
        }

        // svgAnim grows in tiers: below 1314 it is 50 by 75 dp, below 3344 it is 75 by 100, below
        // 9999 it is 95 by 125, and otherwise 130 by 150. A count of 2000 lands in the second
        // tier.
        if (num < 1314) {
            layoutParams.width = DensityUtils.dpToPx(50);
            layoutParams.height = DensityUtils.dpToPx(75);
        } else if (num < 3344) {
            layoutParams.width = DensityUtils.dpToPx(75);
            layoutParams.height = DensityUtils.dpToPx(100);
        } else if (num < 9999) {
            layoutParams.width = DensityUtils.dpToPx(95);
            layoutParams.height = DensityUtils.dpToPx(125);
        } else {
            layoutParams.width = DensityUtils.dpToPx(130);
            layoutParams.height = DensityUtils.dpToPx(150);
        }

        // 背景图 根据连击设置
        ivBg.setImageResource(ComboGiftManager.comboGiftBackground(num));
        // Below 30 no parser is created, so loadSvgaEffect does nothing for this record.
        if (num >= 30) {
            svgaParser = new SVGAParser(getContext());
        }
        startAnimations();
    }

}
