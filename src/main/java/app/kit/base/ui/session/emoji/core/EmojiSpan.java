package app.kit.base.ui.session.emoji.core;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An emoticon tag shown as its picture (EmojiHelper.loadDrawable), on the text's baseline.
 */
public class EmojiSpan extends ImageSpan {

    public EmojiSpan(Drawable drawable) {
        super(drawable, ImageSpan.ALIGN_BOTTOM);
    }
}
