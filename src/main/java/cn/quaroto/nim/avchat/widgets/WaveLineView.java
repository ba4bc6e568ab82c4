package cn.quaroto.nim.avchat.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A sound wave: bars (SQUARE) or a line across the view, as high as the level set. */
public class WaveLineView extends View {

    public enum ShapeType { SQUARE, LINE }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ShapeType shapeType = ShapeType.LINE;
    private float level;
    private int phase;

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLineColors(int first, int second) {
        linePaint.setColor(second);
    }

    public void setFillColors(int first, int second) {
        fillPaint.setColor(second);
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
    }

    /** The level (0..1) to draw next, then a redraw. */
    public void setLevel(float level) {
        this.level = level;
        phase++;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight(), bars = 24;
        for (int i = 0; i < bars; i++) {
            float amp = level * (0.5f + 0.5f * (float) Math.abs(Math.sin((i + phase) * 0.6))) * h / 2f;
            float x = w * (i + 0.5f) / bars;
            if (shapeType == ShapeType.SQUARE) {
                canvas.drawRect(x - w / (bars * 4f), h / 2f - amp, x + w / (bars * 4f), h / 2f + amp, fillPaint);
            } else {
                canvas.drawLine(x, h / 2f - amp, x, h / 2f + amp, linePaint);
            }
        }
    }
}
