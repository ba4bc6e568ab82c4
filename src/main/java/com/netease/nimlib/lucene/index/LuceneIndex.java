/*
 * Wraps a file-system Lucene index that stores NIMIndexRecord entries and answers keyword searches
 * over them. One IndexWriter is shared by a TrackingIndexWriter, which applies inserts and
 * deletes, and by a SearcherManager, which serves near-real-time searchers. Each write that
 * reaches the writer commits in a finally block. Each query builds a BooleanQuery from type, an
 * optional session id and the tokenized keyword, sorts newest first, and releases its searcher in
 * finally. A per-account, per-type SharedPreferences file holds a version number: sync advances
 * it, and full deletes reset it to zero.
 */
package com.netease.nimlib.lucene.index;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.netease.nimlib.NimSdk;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.search.tokenizer.SearchTokenizer;
import com.netease.nimlib.search.model.NIMIndexRecord;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.index.Term;
import org.apache.lucene.index.TrackingIndexWriter;
import java.nio.file.Paths;
import org.apache.lucene.queryparser.classic.ParseException;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.NumericRangeQuery;
import org.apache.lucene.search.PhraseQuery;
import org.apache.lucene.search.PrefixQuery;
import org.apache.lucene.search.ReferenceManager;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.SearcherManager;
import org.apache.lucene.search.Sort;
import org.apache.lucene.search.SortField;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.search.TopDocs;
import org.apache.lucene.search.grouping.GroupDocs;
import org.apache.lucene.search.grouping.GroupingSearch;
import org.apache.lucene.search.grouping.TopGroups;
import org.apache.lucene.search.SearcherFactory;
import org.apache.lucene.store.FSDirectory;
import org.apache.lucene.store.Directory;

public final class LuceneIndex {

    private final String TAG               = "LuceneIndex";

    private final String versionKey        = "VERSION";

    private final String indexPath;

    /**
     * Used by queryAll when the caller passes a limit of zero or less. It counts groups, where a
     * group is one distinct ID value, not individual hits.
     */
    private final int    defaultGroupLimit = 1000;              //默认最多取1000组（按对话方分组，如10组表示和10个不同的人之间的对话）

    /**
     * Fallback size for querySession, querySessionPage and querySessionNextPage when the caller
     * passes zero or less.
     */
    private final int    defaultPageSize   = 10000;             //默认取10000条（相当于无限制）

    private final boolean useCompoundFile = false;
    private final boolean autoCommit      = false;

    private final Context context;

    /**
     * directory, writer, trackingWriter and searcherManager are all assigned in open(). If open()
     * fails, they stay null.
     */
    private Directory directory;

    private IndexWriter writer;
    private TrackingIndexWriter trackingWriter;
    private ReferenceManager<IndexSearcher> searcherManager;

    /**
     * A static check only: true on API level 14 or above. The constructor does not consult it.
     */
    public static boolean isSdkSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    /**
     * Opens the index immediately. Open failures are logged rather than thrown, so an instance can
     * exist without a usable writer.
     */
    public LuceneIndex(Context context, String path) {
        this.context = context;
        this.indexPath = path;
        open();
    }

    private void open() {
        try {
            this.directory = FSDirectory.open(Paths.get(indexPath));
            // Every document added through this writer is analyzed with the SearchAnalyzer
            // returned by createAnalyzer().
            this.writer = new IndexWriter(directory, new IndexWriterConfig(createAnalyzer()));
            this.trackingWriter = new TrackingIndexWriter(this.writer);
            // The manager is opened from the writer with applyAllDeletes true. After maybeRefresh,
            // searchers therefore see uncommitted adds and deletes.
            this.searcherManager = new SearcherManager(this.writer, true, new SearcherFactory());
            Logger.info(TAG, "open lucene index success, path=" + indexPath);
        } catch (Throwable e) {
            e.printStackTrace();
            Logger.error(TAG, "open lucene index error, e=" + e.getMessage(), e);
        }
    }

    /**
     * Swallows and logs every failure. A caller's success flag reflects only its own change step,
     * never the commit.
     */
    private void commit() {
        try {
            writer.commit();
        } catch (IOException e) {
            e.printStackTrace();
            Logger.error(TAG, "IndexWriter commit IOException, e=" + e.getMessage(), e);
        } catch (Throwable e) {
            e.printStackTrace();
            Logger.error(TAG, "IndexWriter commit error, e=" + e.getMessage(), e);
        }
    }

    private Sort createSort() {
        // Sorts on the TIME field as a long with reverse=true, so the newest record comes first.
        // Paging relies on this same order so that searchAfter anchors line up between calls.
        return new Sort(new SortField(IndexFields.TIME, SortField.Type.LONG, true));
    }

    private Analyzer createAnalyzer() {
        return new com.netease.nimlib.search.tokenizer.SearchAnalyzer();
    }

    /**
     * Everything runs in one try block. Pending changes are committed first, and the first
     * exception skips the remaining close steps.
     */
    public void close() {
        try {
            writer.commit();
            writer.close();
            directory.close();
            searcherManager.close();
            Logger.info(TAG, "close lucene index success");
        } catch (Throwable t) {
            t.printStackTrace();
            Logger.error(TAG, "close lucene index error, e=" + t.getMessage(), t);
        }
    }

    /**
     * maybeRefresh picks up writes made since the last refresh. Every searcher acquired here must
     * go back through searcherManager.release, which each query method does in its finally block.
     * Returns null when the manager is missing or acquisition fails.
     */
    @Nullable
    public IndexSearcher getSearcher() {
        IndexSearcher searcher = null;
        try {
            searcherManager.maybeRefresh();
            searcher = searcherManager.acquire();
        } catch (Throwable e) {
            Logger.error(TAG, "getSearcher error, e=" + e.getMessage(), e);
        }
        if (searcher == null) {
            Logger.warn(TAG, "getSearcher return null");
        }
        return searcher;
    }

    /**
     * Removes every document and sets the version stored under type 65536 to 0. The commit in
     * finally runs even when the delete throws.
     */
    public final boolean deleteAll() {
        boolean success = true;
        try {
            trackingWriter.deleteAll();
            setVersion(65536L, 0);
        } catch (Throwable e) {
            success = false;
            Logger.error(TAG, "delete all error, e=" + e.getMessage(), e);
        } finally {
            commit();
        }
        if (success) {
            Logger.error(TAG, "delete all success");
        }
        return success;
    }

    /**
     * Returns 0 when no version has been stored yet for this account and type.
     */
    public final long getVersion(long type) {
        return getLong2(type, versionKey, 0);
    }

    public final void setVersion(long type, long version) {
        putLong(type, versionKey, version);
    }

    private long getLong2(long type, String key, long default_v) {
        return getPrefs(type).getLong(key, default_v);
    }

    /**
     * File name example: account "abc" and type 65536 give LUCENE_ABC_65536. Without a current
     * account, the literal "null" is used, which upper-cases to NULL.
     */
    private SharedPreferences getPrefs(long type) {
        String currentAccount = NimSdk.getCurrentAccount() != null ? NimSdk.getCurrentAccount() : "null";
        return context.getSharedPreferences("LUCENE_" + currentAccount.toUpperCase() + "_" + type, Context.MODE_PRIVATE);
    }

    /**
     * 同步
     */
    public boolean sync(long version, List<NIMIndexRecord> updatedIndexes) {
        // An empty or null batch succeeds without touching the stored version.
        if (updatedIndexes == null || updatedIndexes.isEmpty()) {
            return true;
        }
        // insert also returns true when it silently skipped invalid records, so the version still
        // advances in that case.
        boolean ok = insert(updatedIndexes);
        if (ok) {
            setVersion(65536L, version);
        } else {
            Logger.warn(TAG, "sync to seqId " + version + " failed");
        }
        return ok;
    }

    private void putLong(long type, String key, long value) {
        SharedPreferences.Editor editor = getPrefs(type).edit();
        editor.putLong(key, value);
        // apply() persists in the background and does not report failure.
        editor.apply();
    }

    public final boolean insert(Collection<NIMIndexRecord> records) {
        if (records == null || records.isEmpty()) {
            return true;
        }
        boolean success = true;
        try {
            // Documents are added one by one. An exception stops the loop, but the documents
            // already added stay in the writer and are committed in finally, while success becomes
            // false.
            for (NIMIndexRecord record : records) {
                if (isValid(record)) {
                    trackingWriter.addDocument(DocumentConverter.toDocument(record));
                }
            }
        } catch (Throwable e) {
            success = false;
            Logger.error(TAG, "insert index error, e=" + e.getMessage(), e);
        } finally {
            commit();
        }
        return success;
    }

    /**
     * 删除所有类型为type, id为dataId的文档
     */
    public final boolean deleteByTypeAndDataId(long type, long dataId) {
        boolean success = true;
        try {
            // dataId and type are matched as exact terms on their decimal string form, e.g. 42
            // becomes "42".
            TermQuery queryId = new TermQuery(new Term(IndexFields.DATA_ID, Long.valueOf(dataId).toString()));
            TermQuery queryType = new TermQuery(new Term(IndexFields.TYPE, Long.valueOf(type).toString()));

            BooleanQuery.Builder builder = new BooleanQuery.Builder();
            // Both clauses are MUST, so a document is deleted only when it matches both the data
            // id and the type.
            builder.add(queryId, BooleanClause.Occur.MUST);
            builder.add(queryType, BooleanClause.Occur.MUST);

            trackingWriter.deleteDocuments(builder.build());
        } catch (Throwable t) {
            success = false;
            Logger.error(TAG, "delete (type,dataid) error, e=" + t.getMessage(), t);
        } finally {
            commit();
        }
        if (success) {
            Logger.error(TAG, "delete (type,dataid) success");
        }
        return success;
    }

    /**
     * Records that are null or have null or empty content are skipped by insert rather than
     * treated as errors.
     */
    private boolean isValid(NIMIndexRecord record) {
        if (record == null) {
            return false;
        }
        if (TextUtils.isEmpty(record.content)) {
            return false;
        }
        return true;
    }

    /**
     * 删除所有类型为type, id
     */
    public final boolean deleteByTypeAndId(long type, String id) {
        boolean success = true;
        try {
            TermQuery queryId = new TermQuery(new Term(IndexFields.ID, id));
            TermQuery queryType = new TermQuery(new Term(IndexFields.TYPE, Long.valueOf(type).toString()));

            BooleanQuery.Builder builder = new BooleanQuery.Builder();
            builder.add(queryId, BooleanClause.Occur.MUST);
            builder.add(queryType, BooleanClause.Occur.MUST);

            trackingWriter.deleteDocuments(builder.build());
        } catch (Throwable e) {
            success = false;
            Logger.error(TAG, "delete (type,id) error, e=" + e.getMessage(), e);
        } finally {
            commit();
        }
        if (success) {
            Logger.error(TAG, "delete (type,id) success");
        }
        return success;
    }

    /**
     * 删除所有类型为type
     */
    public final boolean deleteByType(long type) {
        boolean success = true;
        try {
            // A single-term delete removes every document of the type. Only type 65536 also resets
            // its stored version.
            trackingWriter.deleteDocuments(new Term(IndexFields.TYPE, Long.valueOf(type).toString()));
            if (65536L == type) {
                setVersion(65536L, 0);  //删全量，重置版本
            }
        } catch (Throwable t) {
            success = false;
            Logger.error(TAG, "delete (type) error, e=" + t.getMessage(), t);
        } finally {
            commit();
        }
        if (success) {
            Logger.error(TAG, "delete (type) success");
        }
        return success;
    }

    /**
     * 删除指定消息
     *
     * @return true:ok false:error
     */
    public final boolean deleteByTypeIdAndTime(long type, String id, long from, long to) {
        boolean success = true;
        try {
            TermQuery queryId = new TermQuery(new Term(IndexFields.ID, id));
            TermQuery queryType = new TermQuery(new Term(IndexFields.TYPE, Long.valueOf(type).toString()));
            // Both bounds are exclusive. For example, from=100 and to=200 deletes documents with
            // times 101 through 199 only.
            NumericRangeQuery<Long> queryTime = NumericRangeQuery.newLongRange(
                    IndexFields.TIME, from, to, false, false);

            BooleanQuery.Builder builder = new BooleanQuery.Builder();
            builder.add(queryId, BooleanClause.Occur.MUST);
            builder.add(queryType, BooleanClause.Occur.MUST);
            builder.add(queryTime, BooleanClause.Occur.MUST);

            trackingWriter.deleteDocuments(builder.build());
        } catch (Throwable t) {
            success = false;
            Logger.error(TAG, "delete (type,id) error, e=" + t.getMessage(), t);
        } finally {
            commit();
        }
        if (success) {
            Logger.error(TAG, "delete (type,id) success");
        }
        return success;
    }

    /**
     * Ceiling division: 25 matches with pageSize 10 give 2 remainder 5, so 3 pages; 20 matches
     * give exactly 2. A pageSize of zero or less becomes Integer.MAX_VALUE, so the result is 1
     * when anything matches and 0 otherwise.
     */
    public synchronized int countPages(long type, String keyword, String id, int pageSize) {
        pageSize = (pageSize <= 0) ? Integer.MAX_VALUE : pageSize;
        int matchCount = querySessionMatchCount(type, keyword, id);
        return matchCount % pageSize == 0 ? matchCount / pageSize : matchCount / pageSize + 1;
    }

    /**
     * FILTER clauses restrict results without affecting scoring. When id is null, as in queryAll,
     * no session filter is added and all ids of the type are searched.
     */
    private BooleanQuery buildQuery(long type, String keyword, String id) throws ParseException {
        keyword = keyword.trim();
        BooleanQuery.Builder queryBuilder = new BooleanQuery.Builder();

        if (id != null) {
            queryBuilder.add(new TermQuery(new Term(IndexFields.ID, id)), BooleanClause.Occur.FILTER);
        }
        queryBuilder.add(new TermQuery(new Term(IndexFields.TYPE, Long.valueOf(type).toString())), BooleanClause.Occur.FILTER);

        // The tokenizer returns pairs whose Boolean marks a run of continuous characters. Runs
        // become phrase queries, and other tokens become prefix queries on CONTENT. Every token is
        // MUST, so a hit must satisfy all of them.
        List<Pair<String, Boolean>> termList = SearchTokenizer.getInstance().split(keyword);
        for (Pair<String, Boolean> pair : termList) {
            if (pair.second) { //连续字符使用多词短语匹配
                queryBuilder.add(buildPhraseQuery(pair.first), BooleanClause.Occur.MUST);
            } else { //非连续字符使用前缀匹配
                queryBuilder.add(new PrefixQuery(new Term(IndexFields.CONTENT, pair.first)), BooleanClause.Occur.MUST);
            }
        }
        return queryBuilder.build();
    }

    /**
     * 查询全局消息记录
     */
    public synchronized List<NIMIndexRecord> queryAll(long type, String keyword, int limit) {
        limit = (limit <= 0) ? defaultGroupLimit : limit;
        List<NIMIndexRecord> records = new ArrayList<>();

        Sort groupSort = createSort();
        // Groups hits by the ID field. The group order and the in-group order both use the
        // newest-first sort, and the in-group limit is 1. Each group therefore yields only its
        // newest matching document, while group.totalHits keeps the full match count for that id.
        GroupingSearch search = new GroupingSearch(IndexFields.ID);
        search.setGroupSort(groupSort);
        search.setSortWithinGroup(groupSort);
        search.setGroupDocsLimit(1);
        search.setFillSortFields(true);
        // Lets the grouping search cache up to 16 MB of first-pass hits, including scores, so the
        // second pass can reuse them instead of rerunning the query.
        search.setCachingInMB(16.0, true);
        search.setIncludeScores(false);
        search.setIncludeMaxScore(false);

        IndexSearcher searcher = getSearcher();
        if (searcher == null) {
            return records;
        }
        try {
            Logger.info(TAG, "queryAll keyword=" + keyword);
            BooleanQuery query = buildQuery(type, keyword, null);
            // Offset 0 with limit groups returns groups starting from the newest, never a later
            // slice.
            int offset = 0;
            TopGroups<Long> groups = search.search(searcher, query, offset, limit);
            for (GroupDocs<Long> group : groups.groups) {
                for (ScoreDoc scoreDoc : group.scoreDocs) {
                    if (searcher != null) {
                        Document doc = searcher.doc(scoreDoc.doc);
                        records.add(DocumentConverter.toRecord(doc, group.totalHits)); //如果匹配同一个session多次：最新的一条记录，和总匹配次数必须设置
                    }
                }
            }
        } catch (ParseException e) {
            Logger.error(TAG, "queryAll parse error, keyword=" + keyword + ", e=" + e.getMessage(), e);
        } catch (IOException e) {
            Logger.error(TAG, "queryAll error, keyword=" + keyword + ", e=" + e.getMessage(), e);
        } finally {
            try {
                if (searcher != null) {
                    searcherManager.release(searcher);
                }
            } catch (IOException e) {
                Logger.error(TAG, "searchManager release error, e=" + e.getMessage(), e);
            }
        }
        return records;
    }

    /**
     * 会话内消息记录
     */
    public synchronized List<NIMIndexRecord> querySession(long type, String keyword, String id, int limit) {
        limit = (limit <= 0) ? defaultPageSize : limit;
        // Stays null when no searcher is available or the query fails, whereas queryAll returns an
        // empty list in those cases.
        List<NIMIndexRecord> records = null;

        IndexSearcher searcher = getSearcher();
        try {
            Logger.info(TAG, "querySession keyword=" + keyword);
            BooleanQuery query = buildQuery(type, keyword, id);
            Sort sort = createSort();
            if (searcher != null) {
                // The two false arguments skip per-document and maximum score computation, since
                // ordering is by time only.
                TopDocs topDocs = searcher.search(query, limit, sort, false, false);
                // totalHits only sizes the list. At most limit scoreDocs are actually added.
                records = new ArrayList<>(topDocs.totalHits);
                for (ScoreDoc scoreDoc : topDocs.scoreDocs) {
                    // The ScoreDoc travels inside the record so that querySessionNextPage can
                    // later use it as its searchAfter anchor.
                    records.add(DocumentConverter.toRecord(searcher.doc(scoreDoc.doc), scoreDoc));
                }
            }
        } catch (ParseException e) {
            Logger.error(TAG, "querySession parse error", e);
        } catch (IOException e) {
            Logger.error(TAG, "querySession error", e);
        } finally {
            try {
                if (searcher != null) {
                    searcherManager.release(searcher);
                }
            } catch (IOException e) {
                Logger.error(TAG, "searchManager release error, e=" + e.getMessage(), e);
            }
        }
        return records;
    }

    /**
     * 分页返回会话内匹配的消息记录
     *
     * @param keyword  搜索关键字
     * @param id       会话id
     * @param pageIndex      拉取页码，为0或负数时为1
     * @param pageSize 分页大小，为0或负数时使用默认大小
     */
    @Nullable
    public synchronized List<NIMIndexRecord> querySessionPage(long type, String keyword, String id, int pageIndex, int pageSize) {
        // Page numbers are 1-based. Zero or negative values fall back to page 1.
        pageIndex = pageIndex <= 0 ? 1 : pageIndex;
        pageSize = pageSize <= 0 ? defaultPageSize : pageSize;
        List<NIMIndexRecord> records = null;

        Sort sort = createSort();
        IndexSearcher searcher = getSearcher();
        try {
            Logger.info(TAG, "querySessionPage keyword=" + keyword + ", pageIndex=" + pageIndex + ", pageSize=" + pageSize);
            BooleanQuery query = buildQuery(type, keyword, id);
            if (searcher != null) {
                // The anchor is the last hit of the preceding pages, and searchAfter continues
                // from there in the same sort. Example: pageIndex 3 with pageSize 10 anchors on
                // hit 20 and returns hits 21 to 30.
                ScoreDoc anchor = getPageAnchor(pageIndex, pageSize, query, sort, searcher);
                TopDocs topDocs = searcher.searchAfter(anchor, query, pageSize, sort, false, false);
                records = toRecords(topDocs, searcher);
            }
        } catch (ParseException e) {
            Logger.error(TAG, "querySessionPage parse error", e);
        } catch (IOException e) {
            Logger.error(TAG, "querySessionPage error", e);
        } finally {
            try {
                if (searcher != null) {
                    searcherManager.release(searcher);
                }
            } catch (IOException e) {
                Logger.error(TAG, "searchManager release error, e=" + e.getMessage(), e);
            }
        }
        return records;
    }

    /**
     * 分页的下一页
     *
     * @param keyword      搜索关键字
     * @param id           会话id
     * @param lastIndexRecord 前一页中最后一条
     * @param pageSize     分页大小
     */
    @Nullable
    public synchronized List<NIMIndexRecord> querySessionNextPage(long type, String keyword, String id, NIMIndexRecord lastIndexRecord, int pageSize) {
        pageSize = pageSize <= 0 ? defaultPageSize : pageSize;
        List<NIMIndexRecord> records = null;

        Sort sort = createSort();
        // Expects the ScoreDoc stored by toRecord from an earlier sorted search here, which
        // carries the time sort value searchAfter compares. When no record or no doc is given,
        // searchAfter starts from the first hit.
        ScoreDoc lastDoc = lastIndexRecord != null && lastIndexRecord.doc != null ? (ScoreDoc) lastIndexRecord.doc : null;
        IndexSearcher searcher = getSearcher();
        try {
            Logger.info(TAG, "querySessionNextPage keyword=" + keyword);
            BooleanQuery query = buildQuery(type, keyword, id);
            if (searcher != null) {
                TopDocs topDocs = searcher.searchAfter(lastDoc, query, pageSize, sort, false, false);
                records = toRecords(topDocs, searcher);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            Logger.error(TAG, "querySessionNextPage parse error", e);
        } catch (IOException e) {
            e.printStackTrace();
            Logger.error(TAG, "querySessionNextPage error", e);
        } finally {
            try {
                if (searcher != null) {
                    searcherManager.release(searcher);
                }
            } catch (IOException e) {
                Logger.error(TAG, "searchManager release error, e=" + e.getMessage(), e);
            }
        }
        return records;
    }

    /**
     * 返回会话内的匹配数
     */
    public synchronized int querySessionMatchCount(long type, String keyword, String id) {
        IndexSearcher searcher = getSearcher();
        int totalHits = 0;
        try {
            BooleanQuery query = buildQuery(type, keyword, id);
            if (searcher != null) {
                // Only totalHits is read. Integer.MAX_VALUE just asks the searcher to consider
                // every match.
                TopDocs topDocs = searcher.search(query, Integer.MAX_VALUE);
                totalHits = topDocs.totalHits;
                Log.i(TAG, "total match count=" + topDocs.totalHits);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            Logger.error(TAG, "querySessionMatchCount parse error", e);
        } catch (IOException e) {
            Logger.error(TAG, "querySessionMatchCount error", e);
        } finally {
            try {
                if (searcher != null) {
                    searcherManager.release(searcher);
                }
            } catch (IOException e) {
                Logger.error(TAG, "searchManager release error, e=" + e.getMessage(), e);
            }
        }
        return totalHits;
    }

    /**
     * 返回指定页之前最后一条匹配记录，作为searchAfter的起点；第一页返回null
     */
    @Nullable
    private ScoreDoc getPageAnchor(int pageIndex, int pageSize, BooleanQuery query, Sort sort, IndexSearcher searcher) throws IOException {
        if (pageIndex == 1) {
            return null;
        }
        // This is the number of hits on all pages before the requested one. For example, page 4 of
        // size 10 needs 30.
        int limit = pageSize * (pageIndex - 1);
        TopDocs tops = searcher.search(query, limit, sort, false, false);
        int totalHits = tops.totalHits;
        // Clamps to the available hits. With 15 hits, page 2 of size 10 anchors on hit 10 and
        // yields hits 11 to 15. Page 3 anchors on hit 15 and yields nothing.
        limit = limit > totalHits ? totalHits : limit;
        // With no hits at all there is nothing to anchor on, so null is returned and searchAfter
        // starts from the beginning of the (empty) result.
        if (limit <= 0) {
            return null;
        }
        ScoreDoc anchor = tops.scoreDocs[limit - 1];
        return anchor;
    }

    /**
     * @param searcher not empty
     */
    @Nullable
    private List<NIMIndexRecord> toRecords(TopDocs topDocs, IndexSearcher searcher) throws IOException {
        // A null TopDocs maps to a null list rather than an empty one.
        if (topDocs == null) {
            return null;
        }
        List<NIMIndexRecord> records = new ArrayList<>(topDocs.scoreDocs.length);
        for (ScoreDoc scoreDoc : topDocs.scoreDocs) {
            records.add(DocumentConverter.toRecord(searcher.doc(scoreDoc.doc), scoreDoc));
        }
        return records;
    }

    /**
     * Adds one CONTENT term per character with slop 0, so the characters must appear adjacent and
     * in order. For example, "abc" becomes terms a, b and c at consecutive positions.
     */
    private PhraseQuery buildPhraseQuery(String consChars) {
        PhraseQuery phraseQuery;
        PhraseQuery.Builder builder = new PhraseQuery.Builder();
        builder.setSlop(0);
        for (int i = 0; i < consChars.length(); i++) {
            Term term = new Term(IndexFields.CONTENT, "" + consChars.charAt(i));
            builder.add(term);
        }
        phraseQuery = builder.build();
        return phraseQuery;
    }
}
