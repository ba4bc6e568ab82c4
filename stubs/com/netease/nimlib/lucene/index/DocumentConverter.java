// Stand-in for the NetEase IM SDK's record <-> Lucene document converter (not served; same package as LuceneIndex).
package com.netease.nimlib.lucene.index;

import com.netease.nimlib.search.model.NIMIndexRecord;

import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.document.LongField;
import org.apache.lucene.document.NumericDocValuesField;
import org.apache.lucene.document.SortedDocValuesField;
import org.apache.lucene.document.StringField;
import org.apache.lucene.document.TextField;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.util.BytesRef;

final class DocumentConverter {
    private DocumentConverter() {
    }

    /** The session id is also a sorted doc value (grouping by session), the time a numeric one (sorting). */
    static Document toDocument(NIMIndexRecord record) {
        String id = record.id != null ? record.id : "";
        Document doc = new Document();
        doc.add(new StringField(IndexFields.ID, id, Field.Store.YES));
        doc.add(new SortedDocValuesField(IndexFields.ID, new BytesRef(id)));
        doc.add(new StringField(IndexFields.DATA_ID, Long.toString(record.dataid), Field.Store.YES));
        doc.add(new StringField(IndexFields.TYPE, Long.toString(record.type), Field.Store.YES));
        doc.add(new LongField(IndexFields.TIME, record.time, Field.Store.YES));
        doc.add(new NumericDocValuesField(IndexFields.TIME, record.time));
        doc.add(new TextField(IndexFields.CONTENT, record.content, Field.Store.YES));
        return doc;
    }

    /** A grouped hit: {@code count} is the number of hits in the record's session. */
    static NIMIndexRecord toRecord(Document doc, int count) {
        NIMIndexRecord record = toRecord(doc);
        record.count = count;
        return record;
    }

    /** A hit kept with its ScoreDoc, the anchor of the next page. */
    static NIMIndexRecord toRecord(Document doc, ScoreDoc scoreDoc) {
        NIMIndexRecord record = toRecord(doc);
        record.doc = scoreDoc;
        return record;
    }

    private static NIMIndexRecord toRecord(Document doc) {
        NIMIndexRecord record = new NIMIndexRecord();
        record.id = doc.get(IndexFields.ID);
        record.dataid = Long.parseLong(doc.get(IndexFields.DATA_ID));
        record.type = Long.parseLong(doc.get(IndexFields.TYPE));
        record.time = doc.getField(IndexFields.TIME).numericValue().longValue();
        record.content = doc.get(IndexFields.CONTENT);
        return record;
    }
}
