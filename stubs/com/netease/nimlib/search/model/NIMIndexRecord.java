// Stand-in for the NetEase IM SDK's full-text index record (not served): one indexed message.
package com.netease.nimlib.search.model;

public class NIMIndexRecord {
    /** record type, e.g. 65536 for messages */
    public long type;
    /** numeric id of the data (the message's server id) */
    public long dataid;
    /** session id the record belongs to */
    public String id;
    public long time;
    public String content;
    /** hits of the record's session in a grouped query (1 otherwise) */
    public int count = 1;
    /** the Lucene ScoreDoc of the hit, the anchor of the next page */
    public Object doc;

    @Override
    public String toString() {
        return "NIMIndexRecord{type=" + type + ", dataid=" + dataid + ", id=" + id + ", time=" + time + ", content=" + content + ", count=" + count + "}";
    }
}
