// Stand-in for the NetEase IM SDK's Lucene index field names (not served; same package as the first commit's LuceneIndex).
package com.netease.nimlib.lucene.index;

final class IndexFields {
    static final String ID = "id";
    static final String DATA_ID = "dataid";
    static final String TYPE = "type";
    static final String TIME = "time";
    static final String CONTENT = "content";

    private IndexFields() {
    }
}
