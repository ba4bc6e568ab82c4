package cn.dalretec.record.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The record button: a ring that fills as the recording goes on (process out of total, in ms). */
public class CircularProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private volatile int process;
    private int total = 1;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setTotal(int total) {
        this.total = Math.max(1, total);
    }

    /** May be called from the recording thread. */
    public void setProcess(int process) {
        this.process = process;
        postInvalidate();
    }

    public int getProcess() {
        return process;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getWidth() / 12f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(isSelected() ? Color.RED : Color.WHITE);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.YELLOW);
        canvas.drawArc(oval, -90, 360f * Math.min(process, total) / total, false, paint);
    }
}
