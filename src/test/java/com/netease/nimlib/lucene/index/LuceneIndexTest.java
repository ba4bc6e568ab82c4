package com.netease.nimlib.lucene.index;

import static org.junit.Assert.*;

import com.netease.nimlib.search.model.NIMIndexRecord;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LuceneIndexTest {
    private static final long MSG = 65536L;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void indexesMessagesThenSearchesGroupsPagesAndDeletes() throws Exception {
        LuceneIndex index = new LuceneIndex(RuntimeEnvironment.getApplication(), tmp.newFolder().getPath());
        assertTrue(index.insert(Arrays.asList(record("alice", 1, 100, "今天天气很好 Hello"), record("alice", 2, 200, "天气预报 world"),
                record("bob", 3, 300, "天气不错 hello"), record("bob", 4, 400, "天空 no match"), record("alice", 5, 500, ""))));

        // one group per session, newest first, each with its newest hit and the session's hit count
        List<NIMIndexRecord> groups = index.queryAll(MSG, "天气", 0);
        assertEquals(Arrays.asList("bob:3:1", "alice:2:2"), describe(groups));

        // within a session, newest first; CJK runs match as a phrase, words as a case-insensitive prefix
        assertEquals(Arrays.asList(2L, 1L), ids(index.querySession(MSG, "天气", "alice", 0)));
        assertEquals(Arrays.asList(3L, 1L), ids(index.querySession(MSG, "HEL", null, 0)));
        assertEquals(Arrays.asList(1L), ids(index.querySession(MSG, "气很 hello", null, 0)));
        assertTrue(index.querySession(MSG, "天好", null, 0).isEmpty());

        // pages of one, and the page after a given record
        assertEquals(2, index.countPages(MSG, "天气", null, 2));
        List<NIMIndexRecord> second = index.querySessionPage(MSG, "天气", null, 2, 1);
        assertEquals(Arrays.asList(2L), ids(second));
        assertEquals(Arrays.asList(1L), ids(index.querySessionNextPage(MSG, "天气", null, second.get(0), 1)));

        assertTrue(index.deleteByTypeAndId(MSG, "alice"));
        assertEquals(Arrays.asList("bob:3:1"), describe(index.queryAll(MSG, "天气", 0)));
        index.close();
    }

    private static NIMIndexRecord record(String session, long dataId, long time, String content) {
        NIMIndexRecord r = new NIMIndexRecord();
        r.type = MSG;
        r.id = session;
        r.dataid = dataId;
        r.time = time;
        r.content = content;
        return r;
    }

    private static List<Long> ids(List<NIMIndexRecord> records) {
        List<Long> out = new ArrayList<>();
        for (NIMIndexRecord r : records) {
            out.add(r.dataid);
        }
        return out;
    }

    private static List<String> describe(List<NIMIndexRecord> records) {
        List<String> out = new ArrayList<>();
        for (NIMIndexRecord r : records) {
            out.add(r.id + ":" + r.dataid + ":" + r.count);
        }
        return out;
    }
}
