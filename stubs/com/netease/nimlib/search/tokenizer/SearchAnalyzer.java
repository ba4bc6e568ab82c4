// Stand-in for the NetEase IM SDK's Lucene analyzer (not served; obfuscated as org.apache.lucene.analysis.a.a_2): tokens from SearchTokenizer.
package com.netease.nimlib.search.tokenizer;

import android.util.Pair;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.Tokenizer;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Indexes each CJK character as one token and every other word as one lower-cased token, as LuceneIndex queries them. */
public final class SearchAnalyzer extends Analyzer {
    @Override
    protected TokenStreamComponents createComponents(String fieldName) {
        return new TokenStreamComponents(new Tokenizer() {
            private final CharTermAttribute term = addAttribute(CharTermAttribute.class);
            private Iterator<String> tokens;

            @Override
            public void reset() throws IOException {
                super.reset();
                StringBuilder text = new StringBuilder();
                char[] buf = new char[1024];
                for (int n; (n = input.read(buf)) > 0; ) {
                    text.append(buf, 0, n);
                }
                List<String> list = new ArrayList<>();
                for (Pair<String, Boolean> piece : SearchTokenizer.getInstance().split(text.toString())) {
                    if (piece.second) {
                        for (char c : piece.first.toCharArray()) {
                            list.add(String.valueOf(c));
                        }
                    } else {
                        list.add(piece.first);
                    }
                }
                tokens = list.iterator();
            }

            @Override
            public boolean incrementToken() {
                if (!tokens.hasNext()) {
                    return false;
                }
                clearAttributes();
                term.setEmpty().append(tokens.next());
                return true;
            }
        });
    }
}
