// Stand-in for the NetEase IM SDK's search tokenizer (not served): splits a text into runs of CJK characters and words.
package com.netease.nimlib.search.tokenizer;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SearchTokenizer {
    private static final SearchTokenizer INSTANCE = new SearchTokenizer();

    public static SearchTokenizer getInstance() {
        return INSTANCE;
    }

    /**
     * Lower-cased pieces of {@code text}: a run of CJK characters comes with true (matched as a phrase of single
     * characters), a run of other letters or digits with false (matched as a word prefix); anything else separates.
     */
    public List<Pair<String, Boolean>> split(String text) {
        List<Pair<String, Boolean>> out = new ArrayList<>();
        String s = text.toLowerCase(Locale.ROOT);
        int i = 0;
        while (i < s.length()) {
            int c = s.codePointAt(i);
            int kind = kind(c);
            int j = i + Character.charCount(c);
            while (kind != 0 && j < s.length() && kind(s.codePointAt(j)) == kind) {
                j += Character.charCount(s.codePointAt(j));
            }
            if (kind != 0) {
                out.add(new Pair<>(s.substring(i, j), kind == 1));
            }
            i = j;
        }
        return out;
    }

    /** 1: CJK character, 2: other letter or digit, 0: separator. */
    private static int kind(int c) {
        Character.UnicodeScript script = Character.UnicodeScript.of(c);
        if (script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA
                || script == Character.UnicodeScript.KATAKANA || script == Character.UnicodeScript.HANGUL) {
            return 1;
        }
        return Character.isLetterOrDigit(c) ? 2 : 0;
    }
}
