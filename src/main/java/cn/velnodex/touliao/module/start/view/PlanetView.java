/*
 * Draws a label line at the top, a colored circle below it and two lines of match text under that,
 * fading and shrinking them by scale. A label wider than the view scrolls left as a marquee, and
 * with hasShadow the circle's shadow radius pulses. The text setters must run before the first
 * size change, since onSizeChanged measures the label and both match strings. onDraw advances the
 * marquee and the pulse one step per draw and never requests a redraw itself.
 */
package cn.velnodex.touliao.module.start.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.util3.DensityUtils;

public class PlanetView extends View {

    /**
     * Plain 24-bit RGB with no alpha byte; onDraw ORs the alpha in, so COLOR_TEAL at alpha 0x80
     * becomes 0x8058B4AC.
     */
    public static final int COLOR_SKY_BLUE = 0xC1F1F2;
    public static final int COLOR_TEAL = 0x58B4AC;
    public static final int COLOR_OLIVE = 0x9485D8;

    public static final int COLOR_PEACH = 0xFBD8D8;
    public static final int COLOR_WHITE = 0xFFFFFF;
    private boolean hasShadow;
    private float shadowRadius = -1;
    private boolean shadowExpanding = false;
    private float shadowStep = 1f;
    private String sign, matchPercent, matchDescribe;
    private float signY;
    private float centerX;
    private float centerY;
    private float orbitRadius;
    private float maxShadowRadius;
    private float scrollOffset = 0;
    private float scrollLimit = 0;
    private float scrollX = 5;
    private float signX, matchPercentX, matchPercentY, matchDescribeX, matchDescribeY;
    private float signWidth;
    private boolean textScrolling;
    private float scale;
    private int starColor;
    private int matchColor;
    private Paint starPaint;
    private Paint signPaint;
    private Paint matchPaint;
    private Paint signShadowPaint;
    private int topMargin;
    private int signTextSize;
    private int matchTextSize;
    private int gapSize;

    public PlanetView(Context context) {
        super(context);
        initPaints(context);
    }

    public PlanetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public PlanetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    private void initPaints(Context context) {

        starPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        starPaint.setColor(Color.RED);

        signTextSize = DensityUtils.toDp(context, 9);
        signPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        signPaint.setColor(0x7FEEEEEE);
        signPaint.setTextSize(signTextSize);

        signShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        signShadowPaint.setColor(0x7FEEEEEE);
        signShadowPaint.setTextSize(DensityUtils.toDp(context, 9));

        matchPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        matchPaint.setColor(0xFFFFFFFF);
        matchTextSize = DensityUtils.toDp(context, 6);
        matchPaint.setTextSize(matchTextSize);
        // Software rendering lets the shadow layer set on the circle paint be drawn; hardware
        // acceleration ignores shadow layers on shapes on many Android versions.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        int halfTextViewWidth = DensityUtils.toDp(context, 50);
        gapSize = DensityUtils.toDp(context, 20);
        topMargin = 0;
        // The gradient runs from x = halfTextViewWidth back to 0 and fades at both ends; CLAMP
        // keeps the edge colors beyond that span.
        LinearGradient linearGradient = new LinearGradient(
                halfTextViewWidth, 0,
                0, 0,
                new int[]{0x33333333, 0xFFFFFFFF, 0xFFFFFFFF, 0x33333333},
                new float[]{0f, 0.15f, 0.85f, 1f},
                Shader.TileMode.CLAMP);
        signPaint.setShader(linearGradient);
        linearGradient = new LinearGradient(
                halfTextViewWidth, 0,
                0, 0,
                new int[]{0x33333333, 0xFF888888, 0xFF888888, 0x33333333},
                new float[]{0f, 0.15f, 0.85f, 1f},
                Shader.TileMode.CLAMP);
        signShadowPaint.setShader(linearGradient);
        // All of these sizes come from gapSize. With gapSize 40, maxShadowRadius is 30 and
        // orbitRadius 10; maxShadowRadius then drops to 27, and shadowStep is 27/16 = 1.6875.
        maxShadowRadius = gapSize * 3 / 4f;
        orbitRadius = gapSize - maxShadowRadius;
        maxShadowRadius -= 3;
        shadowRadius = maxShadowRadius;
        shadowStep = maxShadowRadius / 16;
    }

    public void setMatchInfo(String matchPercent, String matchDescribe) {
        this.matchPercent = matchPercent;
        this.matchDescribe = matchDescribe;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float orbitRadius = this.orbitRadius;
        // Scale maps to a factor capped at 1, which is reached at scale 2. Scale 1 gives 0.5, an
        // alpha of 127 and a circle of half orbitRadius.
        float percent = Math.min(scale * 0.5f, 1f);
        int transparent = (int) (255 * percent);
        orbitRadius *= percent;
        int color;
        signPaint.setARGB(transparent, 0xEE, 0xEE, 0xEE);
        // With the values set in onSizeChanged, the marquee x is scrollOffset - scrollX, which
        // starts at 0 and falls by 0.5 per draw.
        if (textScrolling) {
            canvas.drawText(sign, scrollOffset - scrollX, signY, signPaint);
        } else {
            canvas.drawText(sign, signX, signY, signPaint);
        }
        color = starColor | (transparent << 24);
        starPaint.setColor(color);
        // With a shadow, the circle is drawn three times with the same shadow layer, which stacks
        // the shadow.
        if (hasShadow) {
            starPaint.setShadowLayer(shadowRadius, 1, 1, color);
            canvas.drawCircle(centerX, centerY, orbitRadius, starPaint);
            canvas.drawCircle(centerX, centerY, orbitRadius, starPaint);
        }
        canvas.drawCircle(centerX, centerY, orbitRadius, starPaint);
        matchPaint.setColor(matchColor | (transparent << 24));
        canvas.drawText(matchPercent, matchPercentX, matchPercentY, matchPaint);
        canvas.drawText(matchDescribe, matchDescribeX, matchDescribeY, matchPaint);
        if (hasShadow || textScrolling) {
            if (textScrolling) {
                scrollX += 0.5f;
                // Past scrollLimit the text is fully beyond the left edge, and resetting scrollX
                // to signWidth puts it at x = w, just beyond the right edge. For example, with w
                // 100 and signWidth 150 the text starts at x 0, resets once x drops below -150,
                // and restarts at 100.
                if (scrollX > scrollLimit) {
                    scrollX = signWidth;
                }
            }
            if (hasShadow) {
                if (shadowExpanding) {
                    shadowRadius += shadowStep;
                } else {
                    shadowRadius -= shadowStep;
                }
                // The pulse bounces between 1 and the scaled orbitRadius, not maxShadowRadius.
                // With the gapSize 40 values at scale 2, the first draw takes 27 to 25.3 and
                // clamps it to 10. The radius then shrinks by 1.6875 per draw until it is clamped
                // at 1, where it turns to grow.
                if (shadowRadius < 1) {
                    shadowRadius = 1;
                    shadowExpanding = true;
                } else if (shadowRadius > orbitRadius) {
                    shadowRadius = orbitRadius;
                    shadowExpanding = false;
                }
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        signY = (float) getPaddingTop() + signTextSize;
        signWidth = signPaint.measureText(sign);
        // Only a label wider than the view scrolls; a narrower one is centered at (w - signWidth)
        // / 2.
        if (signWidth > w) {
            textScrolling = true;
            scrollOffset = w + signWidth;
            scrollLimit = signWidth + w + signWidth;
            scrollX = scrollOffset;
        } else {
            signX = (float) (w - signWidth) / 2;
        }
        centerX = w / 2;
        // The circle's center sits half a gap below the label baseline. The first match line's
        // baseline is a full gap plus its text height below the label baseline, and the second
        // line's is one more text height lower.
        centerY = signY + topMargin + gapSize / 2;
        Rect rect = new Rect();
        matchPaint.getTextBounds(matchPercent, 0, matchPercent.length(), rect);
        matchPercentX = (w - rect.width()) / 2;
        matchPercentY = signY + topMargin + gapSize + topMargin + rect.height();
        matchPaint.getTextBounds(matchDescribe, 0, matchDescribe.length(), rect);
        matchDescribeX = (w - rect.width()) / 2;
        matchDescribeY = matchPercentY + topMargin + rect.height();
    }

    public void setHasShadow(boolean hasShadow) {
        this.hasShadow = hasShadow;
    }

    public void setMatchColor(int matchColor) {
        this.matchColor = matchColor;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStarColor(int starColor) {
        this.starColor = starColor;
    }
}
