package app.emoji;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ReplacementSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import app.core.main.Navigator;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's emoticons: tags like "[微笑]" in the text (what is sent and stored), shown as their emoji. The emoji
 * character stands for the tag's picture, which the first commit does not hold.
 */
public final class TextHelper {

    /** Tag -> the emoji it shows, in the picker's order. */
    public static final Map<String, String> EMOTICONS = new LinkedHashMap<>();

    static {
        String[] pairs = {"[微笑]", "🙂", "[大笑]", "😄", "[害羞]", "😊", "[色]", "😍", "[亲亲]", "😘", "[调皮]", "😜",
                "[得意]", "😎", "[疑问]", "🤔", "[流汗]", "😅", "[哭]", "😢", "[发怒]", "😠", "[惊讶]", "😮",
                "[睡]", "😴", "[再见]", "👋", "[强]", "👍", "[握手]", "🤝", "[爱心]", "❤", "[玫瑰]", "🌹",
                "[礼物]", "🎁", "[太阳]", "☀"};
        for (int i = 0; i < pairs.length; i += 2) EMOTICONS.put(pairs[i], pairs[i + 1]);
    }

    private static final Pattern TAG = Pattern.compile("\\[[^\\[\\]]{1,4}\\]");
    /** A link tag of the server's texts: <tag url="...">text</tag> (ClickableTagFormatter's markup). */
    private static final Pattern LINK_TAG = Pattern.compile("<tag[^>]*?\"([^\"]*)\"[^>]*>(.*?)</tag>");

    private TextHelper() {
    }

    /** Marks the emoticon tags in the changed part of an edited text (start, count: what onTextChanged gave). */
    public static void convertEmoticons(Context context, Spannable text, int start, int count) {
        if (text == null || count < 0) return;
        // a tag may begin before the change: look back as far as the longest tag
        int from = Math.max(0, start - 5);
        int to = Math.min(text.length(), start + count + 5);
        for (EmojiSpan span : text.getSpans(from, to, EmojiSpan.class)) {
            int s = text.getSpanStart(span);
            int e = text.getSpanEnd(span);
            String tag = text.subSequence(s, e).toString();
            if (!span.emoji.equals(EMOTICONS.get(tag))) text.removeSpan(span);
        }
        mark(text, from, to);
    }

    /** Shows a text with its emoticon tags as emoji. */
    public static void showEmoticonText(Context context, TextView view, String text, int align) {
        if (text == null) {
            view.setText(null);
            return;
        }
        SpannableString s = new SpannableString(text);
        mark(s, 0, s.length());
        view.setText(s);
    }

    /** Shows an HTML text with its <tag url> links (opened through the app's router from this activity) and its emoticon tags as emoji. */
    public static void setHtmlText(Context context, TextView view, String html, int align) {
        String links = LINK_TAG.matcher(html).replaceAll("<a href=\"$1\">$2</a>");
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(links));
        for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            String url = link.getURL();
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Navigator.openUri((Activity) context, url);
                }
            }, text.getSpanStart(link), text.getSpanEnd(link), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.removeSpan(link);
        }
        mark(text, 0, text.length());
        view.setText(text);
    }

    private static void mark(Spannable text, int from, int to) {
        Matcher m = TAG.matcher(text);
        m.region(from, to);
        while (m.find()) {
            String emoji = EMOTICONS.get(m.group());
            if (emoji == null) continue;
            if (text.getSpans(m.start(), m.end(), EmojiSpan.class).length > 0) continue;
            text.setSpan(new EmojiSpan(emoji), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** Draws an emoticon tag as its emoji. */
    public static final class EmojiSpan extends ReplacementSpan {
        public final String emoji;

        EmojiSpan(String emoji) {
            this.emoji = emoji;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) paint.getFontMetricsInt(fm);
            return (int) Math.ceil(paint.measureText(emoji));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            canvas.drawText(emoji, x, y, paint);
        }
    }
}
