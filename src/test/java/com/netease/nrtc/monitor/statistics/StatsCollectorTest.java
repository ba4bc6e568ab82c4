package com.netease.nrtc.monitor.statistics;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The call statistics: samples are kept gzip-packed and written out as one JSON report per cycle of 30. */
@RunWith(RobolectricTestRunner.class)
public class StatsCollectorTest {

    /** The 30th sample makes a report of all 30 sent and received samples over 60 s; a part cycle reports its own length. */
    @Test
    public void reportsEveryThirtySamples() throws Exception {
        StatsCollector collector = new StatsCollector();
        for (int i = 0; i < 30; i++) {
            collector.getStatsSetter().setTxRtt2(100 + i).setVideoResolution(7L, 640, 480, 15);
            assertEquals(i == 29, collector.flush());
        }
        JSONObject report = new JSONObject();
        collector.toJson(report);
        assertEquals(30, report.getInt("samples"));
        assertEquals(60, report.getInt("interval"));
        JSONArray rtt = report.getJSONObject("tx").getJSONArray("txRtt");
        assertEquals(30, rtt.length());
        assertEquals(129, rtt.getInt(29));
        assertEquals("640x480", report.getJSONObject("rx").getJSONObject("7").getJSONArray("videoResolution").getString(0));

        for (int i = 0; i < 10; i++) collector.flush();
        JSONObject partial = new JSONObject();
        collector.toJson(partial);
        assertEquals(10, partial.getInt("samples"));
        assertEquals(20, partial.getInt("interval"));
    }
}
