package app.kit.base.ui.session.emoji.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.regex.Pattern;

import app.emoji.TextHelper;

/**
 * The emoticon tags ("[微笑]") in rich text and their pictures: the emoji that app.emoji.TextHelper shows for
 * each tag, drawn as a drawable (the first commit holds no emoticon pictures).
 */
public class EmojiHelper {

    private static final Pattern PATTERN = Pattern.compile("\\[[^\\[\\]]{1,4}\\]");

    public static Pattern getPattern() {
        return PATTERN;
    }

    /** The picture of an emoticon tag, or null for text that is no emoticon. */
    public static Drawable loadDrawable(Context context, String face) {
        String emoji = TextHelper.EMOTICONS.get(face);
        if (emoji == null) return null;
        return new EmojiDrawable(emoji, context.getResources().getDisplayMetrics().scaledDensity * 40);
    }

    private static class EmojiDrawable extends Drawable {
        private final String emoji;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        EmojiDrawable(String emoji, float textSize) {
            this.emoji = emoji;
            paint.setTextSize(textSize);
        }

        @Override
        public int getIntrinsicWidth() {
            return (int) Math.ceil(paint.measureText(emoji));
        }

        @Override
        public int getIntrinsicHeight() {
            return (int) Math.ceil(paint.getFontSpacing());
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.save();
            canvas.translate(getBounds().left, getBounds().top);
            float scale = getIntrinsicWidth() == 0 ? 1 : (float) getBounds().width() / getIntrinsicWidth();
            canvas.scale(scale, scale);
            canvas.drawText(emoji, 0, -paint.ascent(), paint);
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
