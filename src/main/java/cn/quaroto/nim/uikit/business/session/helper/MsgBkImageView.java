/*
 * An image view that always uses CENTER_CROP. When the picture is cropped at top and bottom, it
 * draws the picture shifted down so that its top edge meets the view's top instead of being
 * centred vertically.
 */
package cn.quaroto.nim.uikit.business.session.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class MsgBkImageView extends AppCompatImageView {
    public MsgBkImageView(Context context) {
        super(context);
        initScaleType();
    }

    public MsgBkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScaleType();
    }

    public MsgBkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScaleType();
    }

    /**
     * Calls the superclass setter directly, because this class's own setScaleType override ignores
     * every call.
     */
    private final void initScaleType() {
        super.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Ignores its argument, so a scale type set later from layout attributes or code is dropped
     * and CENTER_CROP stays.
     */
    @Override
    public final void setScaleType(ImageView.ScaleType scaleType) {
    }

    // 抵消 CENTER_CROP 的纵向居中偏移，使图片顶部与控件顶部对齐
    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = this.getDrawable();
        if(drawable == null) {
            super.onDraw(canvas);
        } else {
            int drawableWidth = drawable.getBounds().width();
            int drawableHeight = drawable.getBounds().height();
            int viewWidth = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
            int viewHeight = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
            float offsetY = 0.0F;
            // Here the drawable is relatively wider than the view, so CENTER_CROP scales it to the
            // height and crops the sides, leaving no vertical shift to undo.
            if(drawableWidth * viewHeight > viewWidth * drawableHeight) {
                offsetY = 0.0F;
            } else {
                // Here the drawable is scaled to the view width. For example, a 100x100 content
                // area and a 100x201 drawable give (100 - 201) * 0.5 = -50.5, and the translate
                // below turns that into a 50 px downward shift.
                offsetY = ((float)viewHeight - (float)drawableHeight * ((float)viewWidth / (float)drawableWidth)) * 0.5F;
            }

            // The save/restore pair keeps the translation to this one draw pass.
            canvas.save();
            canvas.translate(0.0F, (float)(-((int)(offsetY + 0.5F))));
            super.onDraw(canvas);
            canvas.restore();
        }

    }
}
