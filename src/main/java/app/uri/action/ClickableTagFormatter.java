/*
 * Turns text with inline <tag ...>label</tag> markup into a SpannableString. Each tag is replaced
 * by its label, and the label's range is recorded in a ClickableTag. Emoji codes found by
 * EmojiHelper's pattern get scaled image spans, and when asked the labels get the ClickableTag
 * spans. Emoji matching and span placement both work on the rewritten text. A tapped ClickableTag
 * passes its URL to UriRouter.
 */
package app.uri.action;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import app.kit.base.ui.session.emoji.core.EmojiHelper;
import app.kit.base.ui.session.emoji.core.EmojiSpan;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文字转ClickableTag
 */

public class ClickableTagFormatter {

    /**
     * The lazy quantifiers stop at the first '>' and at the first following '</tag>', so two tags
     * on one line match separately. '.' does not match line terminators, so a tag split across
     * lines stays as raw text.
     */
    private static Pattern TAG_PATTERN = Pattern.compile("<tag.*?>.*?</tag>");

    /**
     * Bounds are scale times the intrinsic size, truncated to int: a 64x64 image at 0.45 gets
     * 28x28. A null drawable is returned as is, and the caller then adds no span.
     */
    private static Drawable loadEmojiDrawable(Context context, String face, float scale) {
        Drawable drawable = EmojiHelper.loadDrawable(context, face);
        if (drawable != null) {
            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * scale),
                    (int) (drawable.getIntrinsicHeight() * scale));
        }
        return drawable;
    }


    /**
     * The URL is the text between the first two double quotes anywhere in the tag, read only when
     * "url" appears in any letter case. The label is the text between the first '>' and the next
     * '<'. For <tag url="x">Go</tag> this gives url x and label Go; with no quotes the url stays
     * null and a tap does nothing.
     */
    private static ClickableTag parseTag(String tag, int linkColor) {
        String url = null;
        if (tag.toLowerCase().contains("url")) {
            int start = tag.indexOf("\"");
            int end = tag.indexOf("\"", start + 1);
            if (end > start) {
                url = tag.substring(start + 1, end);
            }
        }

        String tagValue = null;
        int start = tag.indexOf(">");
        int end = tag.indexOf("<", start);
        if (end > start) {
            tagValue = tag.substring(start + 1, end);
        }

        return new ClickableTag(tagValue, url, linkColor);
    }

    public static SpannableString createLinkText(String text, int linkColor, String url) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        SpannableString builder = new SpannableString(text);

        ClickableTag item = new ClickableTag(text, url, linkColor);

        builder.setSpan(item, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }


    public static SpannableString buildSpannable(Context context, String text, boolean bTagClickable) {
        return buildSpannableWithColor(context, text, bTagClickable, Color.BLUE);
    }

    public static SpannableString buildSpannableWithColor(Context context, String text, boolean bTagClickable, int linkColor) {
        ArrayList<Object> tags = new ArrayList<>();

        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        // parse tag
        Matcher tagMatcher = TAG_PATTERN.matcher(text);
        while (tagMatcher.find()) {
            int start = tagMatcher.start();
            int end = tagMatcher.end();

            String value = text.substring(start, end);

            ClickableTag item = parseTag(value, linkColor);
            // The whole match is replaced by the label and the text before start is left as is.
            // For 'ab<tag url="x">Go</tag>' start is 2, the text becomes 'abGo' and the range is 2
            // to 4.
            text = text.substring(0, start) + item.getTag() + text.substring(end);

            item.setRange(start, start + item.getTag().length());

            tags.add(item);

            // The old matcher still reads the previous string, so a new one is built and the scan
            // restarts at index 0 of the rewritten text.
            tagMatcher = TAG_PATTERN.matcher(text);
        }

        SpannableString builder = new SpannableString(text);

        Matcher matcher = EmojiHelper.getPattern().matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            String face = text.substring(start, end);

            Drawable drawable = loadEmojiDrawable(context, face, 0.45f);
            if (drawable != null) {
                EmojiSpan span = new EmojiSpan(drawable);
                builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // tag
        if (bTagClickable) {
            // When bTagClickable is false the labels stay as plain text and the collected tags are
            // dropped.
            for (Object o : tags) {
                ClickableTag item = (ClickableTag) o;
                builder.setSpan(item, ClickableTag.getStart(item), ClickableTag.getEnd(item), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return builder;
    }

    public static class ClickableTag extends ClickableSpan {
        private String tag;
        private String url;
        private int color = Color.BLUE;

        public ClickableTag(String tag, String url) {
            this.tag = tag;
            this.url = url;
        }

        public ClickableTag(String tag, String url, int linkColor) {
            this.tag = tag;
            this.url = url;
            this.color = linkColor;
        }

        private int start;
        private int end;

        public static int getStart(ClickableTag tag) {
            return tag.start;
        }

        public static int getEnd(ClickableTag tag) {
            return tag.end;
        }

        public String getTag() {
            return tag;
        }

        public void setRange(int start, int end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public void onClick(View widget) {
            try {
                if (TextUtils.isEmpty(url)) {
                    return;
                }
				// The cast throws when the view's context is not an Activity; the catch below
				// prints that, or any routing exception, and returns.
				UriRouter.handleUri((Activity) widget.getContext(),url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the default link styling; setting the color afterwards replaces only
            // the color.
            super.updateDrawState(ds);
            try {
                ds.setColor(color);
            } catch (Exception ex) {
                ds.setColor(Color.BLUE);
            }
        }
    }
}
