/*
 * Gathers call-quality statistics: per-user receive stats, send stats for audio and each video
 * stream level, byte counters that turn into bitrates, and simulcast entries for a session
 * summary. Callers write values through the StatsSetter or the record methods, then call flush.
 * Each flush settles the bitrate counters and appends one compressed sample to the StatsHolder
 * buffer. flush returns true on every 30th sample. toJson then decodes the buffered samples into a
 * JSONObject and resets the per-cycle values. reset clears counters, per-user maps, the sample
 * count and the buffer.
 */
package com.netease.nrtc.monitor.statistics;

import android.os.SystemClock;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.SparseArray;

import com.netease.nrtc.engine.rawapi.VideoRxStatistics;
import com.netease.nrtc.engine.rawapi.VideoRxSubscribeModel;
import com.netease.nrtc.engine.rawapi.VoiceRxStatistics;
import com.netease.nrtc.monitor.statistics.report.AudioTxStatsHolder;
import com.netease.nrtc.monitor.statistics.report.CallStats;
import com.netease.nrtc.monitor.statistics.report.JsonStatsWriter;
import com.netease.nrtc.monitor.statistics.report.MultiStreamStats;
import com.netease.nrtc.monitor.statistics.report.PubStats;
import com.netease.nrtc.monitor.statistics.report.UidStats;
import com.netease.nrtc.monitor.statistics.report.VideoLevelStats;
import com.netease.nrtc.monitor.statistics.report.VideoRxStatsWriter;
import com.netease.nrtc.monitor.statistics.report.model.AudioRxStats;
import com.netease.nrtc.monitor.statistics.report.model.AudioTxStats;
import com.netease.nrtc.monitor.statistics.report.model.CallInfo;
import com.netease.nrtc.monitor.statistics.report.model.StreamTxStats;
import com.netease.nrtc.monitor.statistics.report.model.VideoRxStats;
import com.netease.nrtc.monitor.statistics.report.model.VideoTxStats;
import com.netease.nrtc.monitor.statistics.gzip.GzipBufferFactory;
import com.netease.nrtc.monitor.statistics.gzip.GzipBufferFactory.GzipBuffer;
import com.netease.nrtc.sdk.common.statistics.SessionStats;
import com.netease.nrtc.stats.AVSyncStat;
import com.netease.nrtc.video.codec.VideoCodecs;
import com.netease.yunxin.base.utils.Checker;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as a StatsReporter. Per-cycle values live in statsHolder, byte counters live in
 * BitrateCounter fields, and simulcast summaries live in the two simulcast collections.
 */
public class StatsCollector implements StatsReporter {

    /**
     * Chainable writer for the enclosing collector's stats. Most setters return this so calls can
     * be strung together. setVideoEncodeStats, setVideoJitterAndBuildTime and clearSimulcast
     * return void and end a chain. Setters that take a uid create that user's UidStats on first
     * use.
     */
    public class StatsSetter {
        /**
         * Elapsed-realtime millisecond stamp of the previous updateAudioCollect call. It starts at
         * 0, which marks that no call has happened yet.
         */
        private long lastAudioCollectTime;

        public StatsSetter() {
        }

        /**
         * Derives receive bitrates from cumulative byte totals. Bytes times 8 divided by elapsed
         * milliseconds gives kilobits per second. For example, 5000 more bytes over 1000 ms gives
         * 40000 / 1000 = 40. The audioTxBytes argument feeds the audio receive stats.
         */
        public StatsSetter updateBitrates(long uid, long audioTxBytes, long videoRxBytes) {
            UidStats stats = StatsCollector.this.statsHolder.getOrCreateUidStats(uid);
            long now = SystemClock.elapsedRealtime();
            // On the first call for a uid, lastSampleTime is still 0, so no rate is computed. The
            // call only stores the baseline totals and time.
            if (stats.lastSampleTime != 0) {
                stats.getAudioRxStats().audioBitrate((((audioTxBytes - stats.lastAudioTxBytes) * 8) / (now - stats.lastSampleTime)));
                stats.getVideoRxStats().videoBitrate((((videoRxBytes - stats.lastVideoRxBytes) * 8) / (now - stats.lastSampleTime)));
            }
            // The baselines are stored whether or not a rate was computed, so the next call
            // measures against this one.
            stats.lastAudioTxBytes = audioTxBytes;
            stats.lastVideoRxBytes = videoRxBytes;
            stats.lastSampleTime = now;
            return this;
        }

        public StatsSetter setAudioTime(long audioTxDelay) {
            StatsCollector.this.audioTime = audioTxDelay;
            return this;
        }

        public StatsSetter setVideoTime(long videoTxDelay) {
            StatsCollector.this.videoTime = videoTxDelay;
            return this;
        }
        public StatsSetter setLastSampleTime(long timeStamp) {
            StatsCollector.this.lastSampleTime = timeStamp;
            return this;
        }

        /**
         * Besides the given network and padding rates, stores the audio encoder rate read from
         * audioTxBitrate. That value reflects the counter's state after its most recent flush.
         */
        public StatsSetter setAudioNetworkRate(long audioNetworkRate,int paddingSendBitrate) {
            StatsCollector.this.statsHolder.getVideoTxStats().audioNetworkRate(audioNetworkRate);
            StatsCollector.this.statsHolder.getVideoTxStats().audioEncoderRate(StatsCollector.this.audioTxBitrate.getBitrate());
            StatsCollector.this.statsHolder.getVideoTxStats().paddingSendBitrate(paddingSendBitrate);
            return this;
        }

        public StatsSetter setVideoDecodeStuckTime(long uid, int videoDecodeStuckTime) {
            StatsCollector.this.statsHolder.getOrCreateUidStats(uid).getVideoRxStats().videoDecodeStuckTime(videoDecodeStuckTime);
            return this;
        }

        public StatsSetter setVideoStuck(long uid, int videoStuckTime) {
            StatsCollector.this.statsHolder.getOrCreateUidStats(uid).getVideoRxStats().video_stuck(videoStuckTime);
            return this;
        }

        public StatsSetter setLostRates(long uid, int videoLostRate, int audioLostRate) {
            StatsCollector.this.statsHolder.getOrCreateUidStats(uid).getVideoRxStats().videoLostRate(videoLostRate);
            StatsCollector.this.statsHolder.getOrCreateUidStats(uid).getAudioRxStats().audioLostRate(audioLostRate);
            return this;
        }

        // 设置重组Ratio和冗余率
        public StatsSetter setVideoRecoverRatios(long uid, int videoFrameRecoverRatio, int videoRedundancyRate) {
            // Each call also writes -1 into both jitter-buffer delay max and min fields, next to
            // the two given ratios.
            UidStats stats = StatsCollector.this.statsHolder.getOrCreateUidStats(uid);
            stats.getVideoRxStats().videoJBBufferDelayMax(-1);
            stats.getVideoRxStats().videoJBBufferDelayMin(-1);
            stats.getVideoRxStats().videoFrameRecoverRatio(videoFrameRecoverRatio);
            stats.getVideoRxStats().videoRedundancyRate(videoRedundancyRate);
            return this;
        }

        public StatsSetter setVideoCaptureFps(int videoCaptureFps) {
            StatsCollector.this.statsHolder.getVideoTxStats().videoCaptureFps(videoCaptureFps);
            return this;
        }

        public StatsSetter setOtherNetLibVersion(int otherNetLibVersion) {
            StatsCollector.this.statsHolder.getVideoTxStats().otherNetLibVersion(otherNetLibVersion);
            StatsCollector.this.statsHolder.getAudioTxStats().otherNetLibVersion(otherNetLibVersion);
            return this;
        }

        public StatsSetter setAudioPlaybackVolume2(int audioPlaybackVolume) {
            StatsCollector.this.statsHolder.getAudioTxStats().setAudioPlaybackVolume(audioPlaybackVolume);
            return this;
        }

        public StatsSetter setVideoFrameInterval(long uid, int videoFrameInterval) {
            StatsCollector.this.statsHolder.getOrCreateUidStats(uid).getVideoRxStats().videoFrameInterval(videoFrameInterval);
            return this;
        }

        public CallInfo getCallInfo() {
            return StatsCollector.this.statsHolder.getCallStats();
        }

        public StatsSetter setQueueTimes(int videoQueueTime, int audioQueueTime) {
            StatsCollector.this.statsHolder.getVideoTxStats().setVideoQueueTime(videoQueueTime);
            StatsCollector.this.statsHolder.getVideoTxStats().setAudioQueueTime(audioQueueTime);
            return this;
        }

        public StatsSetter setVideoDecodeInfo(long uid, int videoDecodeUsageMs, int videoDecodeStuckTime, int videoCodec) {
            // The videoDecodeStuckTime argument is not stored here. Only the decode usage and the
            // codec, mapped through VideoCodecs.fromValue, are written.
            VideoRxStats videoRxStats = StatsCollector.this.statsHolder.getOrCreateUidStats(uid).getVideoRxStats();
            videoRxStats.videoDecodeUsageMs(videoDecodeUsageMs);
            videoRxStats.videoCodec(VideoCodecs.fromValue(videoCodec));
            return this;
        }

        public StatsSetter setVideoResolution(long uid, int width, int height, int fps) {
            // The resolution is stored as a "WIDTHxHEIGHT" string, for example 1280 and 720 give
            // "1280x720".
            StatsCollector.this.statsHolder.getOrCreateUidStats(uid).getVideoRxStats().videoResolution(width + "x" + height);
            StatsCollector.this.statsHolder.getOrCreateUidStats(uid).getVideoRxStats().videoFps(fps);
            return this;
        }

        public StatsSetter setDisorderStats(long uid, int disorderScale, int disorderCount) {
            // resetCounters runs on the user's stats before the disorder uid, scale and count are
            // written. The new values are set after that call.
            StatsCollector.this.statsHolder.getOrCreateUidStats(uid).resetCounters();
            StatsCollector.this.statsHolder.getOrCreateUidStats(uid).getDisorderStats().setUid(uid);
            StatsCollector.this.statsHolder.getOrCreateUidStats(uid).getDisorderStats().setDisOrderScale(disorderScale);
            StatsCollector.this.statsHolder.getOrCreateUidStats(uid).getDisorderStats().setDisOrderCount(disorderCount);
            return this;
        }

        public StatsSetter setAudioVolumes(int speakerVolume, int txLevel, int micVolume) {
            StatsCollector.this.statsHolder.getVideoTxStats().audioVolume(speakerVolume);
            StatsCollector.this.statsHolder.getVideoTxStats().audioRedRate(txLevel);
            StatsCollector.this.statsHolder.getVideoTxStats().audioCaptureVolume(micVolume);
            return this;
        }

        /**
         * Records the capture and playback intervals together with the measured gap since the
         * previous call.
         */
        public StatsSetter updateAudioCollect(int captureInterval, int playbackInterval) {
            long now = SystemClock.elapsedRealtime();
            // The first call reports 0, because there is no earlier stamp. Later calls report
            // milliseconds since the previous call, for example stamps 10000 then 10980 give 980.
            // The value is cast to int.
            int sampleInterval = lastAudioCollectTime == 0 ? 0 : (int) (now - lastAudioCollectTime);
            lastAudioCollectTime = now;
            StatsCollector.this.statsHolder.getAudioTxStats()
                    .setAudioCollectInterval(captureInterval)
                    .setAudioPlaybackInterval(playbackInterval)
                    .setSampleInterval(sampleInterval);
            return this;
        }

        public StatsSetter setCpuRatios(float cpuSystemRatio, float cpuAppRatio) {
            StatsCollector.this.statsHolder.getAudioTxStats().setSystemCPURatio(cpuSystemRatio);
            StatsCollector.this.statsHolder.getAudioTxStats().setAppCPURatio(cpuAppRatio);
            return this;
        }

        /**
         * Fills the send stats for one stream level, creating the level's entry if absent. Rates
         * from the arguments are combined with packet rate and encoder rate taken from
         * simulcastStats, which recordSimulcastBitrate feeds and flush settles. The same two
         * simulcastStats values are copied into the level's SimulcastVideo entry. That entry is
         * created, and appended to the simulcast list, if it does not exist yet.
         */
        public StatsSetter setVideoTxStreamStats(
                int streamLevel, long videoTxBytes,
                int videoRedundancyRate, int videoDropFrameNum, int videoIFrameNum,
                long videoPFrameK, long videoPFrameN, int videoQosSetFps,
                long videoQosSetRate, int videoLongJumpFrame, int videoAVGQP,
                int videoFrameKMin, int videoResolutionWidth, int videoResolutionHeight,
                int videoRemoteBandwidthLimit, int avgEncodeUsage, int avgJumpFrameRate,int avgOverFrameRate) {
            StreamTxStats stats = StatsCollector.this.statsHolder.getOrCreateStream(streamLevel);
            stats.setStreamLevel(streamLevel);
            // The videoTxBytes argument is what gets stored as the stream's network rate.
            stats.videoNetworkRate(videoTxBytes);
            stats.videoRedundancyRate(videoRedundancyRate);
            stats.videoDropFrameNum(videoDropFrameNum);
            stats.videoIframeNum(videoIFrameNum);
            stats.videoPFrameK(videoPFrameK);
            stats.videoPFrameN(videoPFrameN);
            stats.videoQosSetFps(videoQosSetFps);

            stats.setTxVideoPacketsPerSecond(simulcastStats.getPacketsPerSecond(streamLevel));
            stats.videoEncoderRate(simulcastStats.getEncoderRate(streamLevel));
            stats.videoQosSetRate(videoQosSetRate);
            stats.longJumpFrameFlag(videoLongJumpFrame);
            stats.setAvgQP(videoAVGQP);
            stats.videoFrameKMin(videoFrameKMin);
            // The sender resolution is stored as a "WIDTHxHEIGHT" string, built the same way as on
            // the receive side.
            stats.videoSenderResolution(videoResolutionWidth + "x" + videoResolutionHeight);
            stats.videoRemoteBandwidthLimit(videoRemoteBandwidthLimit);
            stats.avgEncodeUsage(avgEncodeUsage);
            stats.avgJumpFrameRate(avgJumpFrameRate);
            stats.avgOverFrameRate(avgOverFrameRate);

            StatsCollector.this.getSimulcastVideo(streamLevel).txVideoPacketsPerSecond = StatsCollector.this.simulcastStats.getPacketsPerSecond(streamLevel);
            StatsCollector.this.getSimulcastVideo(streamLevel).txVideoEncodedBitrate = StatsCollector.this.simulcastStats.getEncoderRate(streamLevel);
            return this;
        }

        /**
         * Writes encoder details to two places keyed by streamLevel: the SimulcastVideo summary
         * and the stream's StreamTxStats. The summary alone also gets the skip-frame rate and the
         * hardware-fallback flag. The stream stats alone get encode usage.
         */
        public void setVideoEncodeStats(int streamLevel, int encodeFps, int skipFrameRate, int encodeUsageMs, int enforceIFrame, int gop, int codecType, int hwFallback) {
            StatsCollector.this.getSimulcastVideo(streamLevel).txVideoEncodedFrameRate = encodeFps;
            StatsCollector.this.getSimulcastVideo(streamLevel).txVideoSkipFrameRate = skipFrameRate;
            StatsCollector.this.getSimulcastVideo(streamLevel).txVideoEncodedForceIFrame = enforceIFrame;
            StatsCollector.this.getSimulcastVideo(streamLevel).txVideoEncodedGop = gop;
            StatsCollector.this.getSimulcastVideo(streamLevel).txVideoHwFallback = hwFallback;
            StatsCollector.this.getSimulcastVideo(streamLevel).txVideoCodec = codecType;

            StreamTxStats stats = StatsCollector.this.statsHolder.getOrCreateStream(streamLevel);
            stats.videoEncodeUsageMs(encodeUsageMs);
            stats.videoCodec(VideoCodecs.fromValue(codecType));
            stats.videoEncForceIFrame(enforceIFrame);
            stats.videoEncGop(gop);
        }


        public StatsSetter setTxVideoSentBitrate(int videoType, long txVideoSentBitrate) {
            // Keyed by videoType, the same key space that getSimulcastVideo and clearSimulcast use
            // for stream levels.
            StatsCollector.this.getSimulcastVideo(videoType).txVideoSentBitrate = txVideoSentBitrate;
            return this;
        }

        public StatsSetter setVideoRenderDiff(long uid, long diffOverHighLatencyIntervalRate, long diffOverLowLatencyIntervalRate) {
            UidStats stats = StatsCollector.this.statsHolder.getOrCreateUidStats(uid);
            // Both long rates are narrowed to int by a plain cast.
            stats.getVideoRxStats().videoRenderDiftimeOverHighlevelRatio((int) diffOverHighLatencyIntervalRate);
            stats.getVideoRxStats().videoRenderDiftimeOverLowlevelRatio((int) diffOverLowLatencyIntervalRate);
            return this;
        }

        public StatsSetter setVideoRemainLostRate(long uid, int videoRemainLostRate, int audioRemainLostRate) {
            StatsCollector.this.statsHolder.getOrCreateUidStats(uid).getVideoRxStats().videoRemainLostRate(videoRemainLostRate);
            StatsCollector.this.statsHolder.getOrCreateUidStats(uid).getAudioRxStats().audioRemainLostRate(audioRemainLostRate);
            return this;
        }

        public void setVideoJitterAndBuildTime(long uid, int videoJitterBufferWaitTime, int videoBuildFreamTime) {
            VideoRxStats videoRxStats = StatsCollector.this.statsHolder.getOrCreateUidStats(uid).getVideoRxStats();
            videoRxStats.videoJitterBufferWaitTime(videoJitterBufferWaitTime);
            videoRxStats.videoBuildFreamTime(videoBuildFreamTime);
        }

        public StatsSetter setHighResVideoStop2(int highResVideoStop) {
            StatsCollector.this.statsHolder.getVideoTxStats().setHighResVideoStop(highResVideoStop);
            return this;
        }

        public StatsSetter setEngineAVAsyncTime2(int engineAVAsyncTime) {
            StatsCollector.this.statsHolder.getVideoTxStats().setEngineAVAsyncTime(engineAVAsyncTime);
            return this;
        }

        public StatsSetter setNetworkAVAsyncTime2(int networkAVAsyncTime) {
            StatsCollector.this.statsHolder.getVideoTxStats().setNetworkAVAsyncTime(networkAVAsyncTime);
            return this;
        }

        public StatsSetter setTxRtt2(int rtt) {
            StatsCollector.this.statsHolder.getVideoTxStats().setTxRtt(rtt);
            return this;
        }

        public StatsSetter setTxJitter2(int jitter) {
            StatsCollector.this.statsHolder.getVideoTxStats().setTxJitter(jitter);
            return this;
        }

        public StatsSetter setTxAudioLostRate2(int uplinkAudioLostRate) {
            StatsCollector.this.statsHolder.getVideoTxStats().setTxAudioLostRate(uplinkAudioLostRate);
            return this;
        }

        public StatsSetter setTxVideoLostRate2(int uplinkVideoLostRate) {
            StatsCollector.this.statsHolder.getVideoTxStats().setTxVideoLostRate(uplinkVideoLostRate);
            return this;
        }

        public StatsSetter setBwQosParams(int bwMaxKbps, int sendBufferTime, int newQosMinRtt) {
            StatsCollector.this.statsHolder.getVideoTxStats().setBwMaxKbps(bwMaxKbps);
            StatsCollector.this.statsHolder.getVideoTxStats().setSendBufferTime(sendBufferTime);
            StatsCollector.this.statsHolder.getVideoTxStats().setNewQosMintRtt(newQosMinRtt);
            return this;
        }

        /**
         * A videoType of -1 clears every simulcast entry and every stream's send stats. Any other
         * value removes only that level, from the sparse array, from the list and from
         * statsHolder's streams. That keeps the three collections in step.
         */
        public void clearSimulcast(int videoType) {
            if (videoType == -1) {
                StatsCollector.this.simulcastList.clear();
                StatsCollector.this.simulcastVideos.clear();
            } else {
                StatsCollector.this.simulcastVideos.remove(videoType);
                // Removal goes through the iterator, so the list can shrink while it is being
                // walked. A for-each loop with list.remove would throw
                // ConcurrentModificationException.
                Iterator<SessionStats.SimulcastVideo> it = StatsCollector.this.simulcastList.iterator();
                while (it.hasNext()) {
                    if (((SessionStats.SimulcastVideo) it.next()).videoType == videoType) {
                        it.remove();
                    }
                }
            }
            StatsCollector.this.statsHolder.resetStreams(videoType);
        }
    }

    /**
     * audioTime, videoTime and lastSampleTime are only written by the setter and read by their
     * getters. No other collector logic uses them.
     */
    private long audioTime;
    private long videoTime;
    private long lastSampleTime;

    private final int windowSize = 60;
    /**
     * Per-stream-level byte counters. recordSimulcastBitrate fills them, flush settles them, and
     * the stream setters read packet and encoder rates from them.
     */
    private final SimulcastStats simulcastStats = new SimulcastStats();
    private final BitrateCounter audioTxBitrate = new BitrateCounter();
    private final BitrateCounter audioRxBitrate = new BitrateCounter();
    /**
     * One receive counter per uid, created lazily by recordAudioRxBytes. These feed the per-user
     * decoder bitrate in updateDecoderBitrates.
     */
    private final LongSparseArray<BitrateCounter> audioRxBitrateByUid = new LongSparseArray();
    private final StatsSetter statsSetter = new StatsSetter();
    private final BitrateCounter videoRxBitrate = new BitrateCounter();
    private final LongSparseArray<BitrateCounter> videoRxBitrateByUid = new LongSparseArray();
    /**
     * simulcastList and simulcastVideos hold the same SimulcastVideo objects. The list keeps
     * creation order for getSimulcastVideos, and the sparse array gives lookup by level.
     */
    private final ArrayList<SessionStats.SimulcastVideo> simulcastList = new ArrayList();
    private final SparseArray<SessionStats.SimulcastVideo> simulcastVideos = new SparseArray(3);

    /**
     * Holds all per-cycle report values and the compressed sample buffer that toJson drains.
     */
    private StatsHolder statsHolder = new StatsHolder();

    /**
     * Walks the users that have UidStats and sets their audio and video decoder bitrates. A user
     * with a counter gets the counter's bitrate after a flush, and a user without one gets 0. A
     * counter for a uid that has no UidStats entry is not reported.
     */
    private void updateDecoderBitrates() {
        LongSparseArray<UidStats> statsSet = this.statsHolder.getUidStatsMap();
        int size = statsSet.size();
        for (int i = 0; i < size; i++) {
            long uid = statsSet.keyAt(i);
            AudioRxStats audioRxStats = statsSet.valueAt(i).getAudioRxStats();
            VideoRxStats videoRxStats = statsSet.valueAt(i).getVideoRxStats();
            BitrateCounter audioBitrateCalculator = this.audioRxBitrateByUid.get(uid);
            if (audioBitrateCalculator != null) {
                audioBitrateCalculator.flush();
                audioRxStats.audioDecoderBitrate(audioBitrateCalculator.getBitrate());
            } else {
                audioRxStats.audioDecoderBitrate(0);
            }

            BitrateCounter vs = this.videoRxBitrateByUid.get(uid);
            if (vs != null) {
                vs.flush();
                videoRxStats.videoDecoderBitrate((vs.getBitrate()));
            } else {
                videoRxStats.videoDecoderBitrate(0);
            }
        }
    }

    public long getVideoTime() {
        return videoTime;
    }

    public long getLastSampleTime() {
        return lastSampleTime;
    }

    public BitrateCounter getVideoRxBitrate() {
        return videoRxBitrate;
    }

    public BitrateCounter getAudioRxBitrate() {
        return audioRxBitrate;
    }

    public BitrateCounter getAudioTxBitrate() {
        return audioTxBitrate;
    }

    public long getAudioTime() {
        return audioTime;
    }

    /**
     * Returns the live list, not a copy. Later setter calls and clearSimulcast change what the
     * caller holds.
     */
    public ArrayList<SessionStats.SimulcastVideo> getSimulcastVideos() {
        return simulcastList;
    }

    /**
     * Settles every counter, then collects a sample. The order matters: the audio packet rate and
     * the decoder bitrates are read after their counters flush. isReportDue also appends one
     * sample to the buffer each time it is called, so each flush adds exactly one sample.
     */
    public boolean flush() {
        this.simulcastStats.flush();

        this.audioTxBitrate.flush();
        this.videoRxBitrate.flush();
        this.audioRxBitrate.flush();
        this.statsHolder.getVideoTxStats().setTxAudioPacketsPerSecond(this.audioTxBitrate.getPacketsPerSecond());
        updateDecoderBitrates();
        return statsHolder.isReportDue();
    }

    public StatsSetter getStatsSetter() {
        return this.statsSetter;
    }

    /**
     * Resets all counters, drops the per-uid counters and fully resets the holder, including its
     * sample count and buffer. Simulcast entries and stream send stats are not touched here.
     */
    public void reset() {
        this.simulcastStats.reset();
        this.audioTxBitrate.reset();
        this.videoRxBitrate.reset();
        this.audioRxBitrate.reset();
        this.audioRxBitrateByUid.clear();
        this.videoRxBitrateByUid.clear();
        this.statsHolder.reset();
    }

    /**
     * Adds the bytes to both the total receive counter and the user's own counter. The user's
     * counter is created on first sight of the uid.
     */
    public void recordAudioRxBytes(long uid, long bytes) {
        this.audioRxBitrate.add(bytes);
        BitrateCounter uidBitrate = this.audioRxBitrateByUid.get(uid);
        if (uidBitrate == null) {
            uidBitrate = new BitrateCounter();
            this.audioRxBitrateByUid.put(uid, uidBitrate);
        }
        uidBitrate.add(bytes);
    }

    public void recordVideoRxBytes(long uid, long bytes) {
        this.videoRxBitrate.add(bytes);
        BitrateCounter uidBitrate = this.videoRxBitrateByUid.get(uid);
        if (uidBitrate == null) {
            uidBitrate = new BitrateCounter();
            this.videoRxBitrateByUid.put(uid, uidBitrate);
        }
        uidBitrate.add(bytes);
    }

    /**
     * Looks up the summary for a level and creates it on first use. A new entry goes into both
     * collections, so the two never disagree on which levels exist.
     */
    private SessionStats.SimulcastVideo getSimulcastVideo(int videoType) {
        SessionStats.SimulcastVideo simulcastVideo = this.simulcastVideos.get(videoType);
        if (simulcastVideo == null) {
            simulcastVideo = new SessionStats.SimulcastVideo(videoType);
            this.simulcastVideos.put(videoType, simulcastVideo);
            this.simulcastList.add(simulcastVideo);
        }
        return simulcastVideo;
    }

    public void recordSimulcastBitrate(int videoType, long bytes) {
        this.simulcastStats.recordBitrate(videoType, bytes);
    }

    public void recordAudioTxBytes(long bytes) {
        this.audioTxBitrate.add(bytes);
    }


    /**
     * For each uid, the AVSyncStat values are narrowed to int and stored in that user's video and
     * audio receive stats. A null or empty map does nothing.
     */
    public void applyAvSyncStats(LongSparseArray<AVSyncStat> statsByUid) {
        if (statsByUid != null && statsByUid.size() != 0) {
            for (int i = 0; i < statsByUid.size(); i++) {
                long uid = statsByUid.keyAt(i);
                AVSyncStat stat = statsByUid.valueAt(i);
                VideoRxStats vst = this.statsHolder.getOrCreateUidStats(uid).getVideoRxStats();
                if (vst != null) {
                    vst.vsyncMaxVideoAudioTimestampDiff((int) stat.a());
                    vst.vsyncDecodeOnlyFrame((int) stat.d());
                }
                AudioRxStats ast = this.statsHolder.getOrCreateUidStats(uid).getAudioRxStats();
                if (ast != null) {
                    ast.asyncMaxAudioVideoTimestampDiff((int) stat.b());
                    ast.asyncAudioJitterbufferExtraDelay((int) stat.c());
                }
            }
        }
    }



    /**
     * The user's stats object is reset before the new voice values are written into it. The voice
     * count is the sum of gap, normal and PLC packets in the period, for example 2 + 45 + 3 = 50,
     * while the gap count alone is stored too.
     */
    public void applyVoiceRxStats(LongSparseArray<VoiceRxStatistics> stats) {
        if (stats != null && stats.size() != 0) {
            for (int i = 0; i < stats.size(); i++) {
                long uid = stats.keyAt(i);
                VoiceRxStatistics stat = stats.valueAt(i);
                this.statsHolder.getOrCreateUidStats(uid).reset();
                AudioRxStats ars = this.statsHolder.getOrCreateUidStats(uid).getAudioRxStats();
                ars.setUid(uid);
                ars.voiceGap(stat.gapPacketCountPeriod);
                ars.voiceCount(stat.gapPacketCountPeriod + stat.normalPacketCountPeriod + stat.plcPacketCountPeriod);
                ars.audiojbDelay(stat.jbDelay);
                ars.audioStuck(stat.stuckTimeInterval);
                ars.jbPutInPktNum(stat.jbPutInPktNum);
                ars.jbFrameListSize(stat.jbFramelistSize);
                ars.jbFrameListEffSize(stat.jbFramelistEffSize);
                ars.jbFrameListEffSize95(stat.jbFramelistEffSize95);
                ars.jbLoss400(stat.jbLoss400);
            }
        }
    }

    /**
     * Marks a user for reporting only when it has an entry in subscribeList whose needReport is
     * true. Otherwise the flag is set to false. Users missing from vrxStats keep their earlier
     * flag.
     */
    public void applyVideoRxStats(LongSparseArray<VideoRxStatistics> vrxStats, LongSparseArray<VideoRxSubscribeModel> subscribeList) {
        if (vrxStats != null && vrxStats.size() != 0) {
            for (int i = 0; i < vrxStats.size(); i++) {
                long uid = vrxStats.keyAt(i);
                VideoRxSubscribeModel model = subscribeList.get(uid);
                statsHolder.getOrCreateUidStats(uid).setReportDue(model != null && model.needReport());
                statsHolder.getOrCreateUidStats(uid).getVideoRxStats().setUid(uid);
            }
        }
    }


    @Override
    public void toJson(JSONObject stats) throws JSONException {
        Checker.checkNotNull(stats);

        int sampleCount = statsHolder.getSampleCountInCycle();
        stats.put("samples", sampleCount);
        if (sampleCount == 30) {
            stats.put("interval", 60);
        } else {
            stats.put("interval", 60 * sampleCount / 30);
        }
        statsHolder.toJson(stats);
        this.statsHolder.resetAll();
    }

    /**
     * Owns one report cycle's data: the send stats, per-user receive stats, per-level stream stats
     * and call info, plus a gzip buffer of encoded snapshots. The private constructor limits
     * creation to the enclosing collector.
     */
    public static class StatsHolder {
        private VideoLevelStats videoStats = new VideoLevelStats();
        private AudioTxStatsHolder audioStats = new AudioTxStatsHolder();
        private VideoRxStatsWriter rxStatsWriter = new VideoRxStatsWriter();
        private LongSparseArray<UidStats> uidStats = new LongSparseArray();
        private CallStats callStats = new CallStats();
        private PubStats pubStats = new PubStats();
        private SparseArray<MultiStreamStats> streamStats = new SparseArray(3);
        private GzipBuffer statsBuffer = GzipBufferFactory.create();
        /**
         * Counts samples collected since the last full reset. It is never reduced modulo 30 here.
         * Callers derive the cycle position with getSampleCountInCycle.
         */
        private int sampleCount = 0;

        private StatsHolder() {
        }

        /**
         * Uses the same -1 means all convention as clearSimulcast.
         */
        private void resetStreams(int streamLevel) {
            if (streamLevel == -1) {
                streamStats.clear();
            } else {
                streamStats.remove(streamLevel);
            }
        }

        /**
         * Writes four encoded blocks per sample, always in the same order: audio send, video send,
         * per-user, per-stream. toJson reads blocks back four at a time in this order, so the two
         * methods must change together.
         */
        private void collectSamples() {
            statsBuffer.write(JsonStatsWriter.encode(audioStats.snapshot()));
            statsBuffer.write(JsonStatsWriter.encode(videoStats.snapshot()));
            statsBuffer.write(UidStats.encode(this.uidStats));
            statsBuffer.write(MultiStreamStats.encode(streamStats));
            sampleCount++;
        }

        public CallInfo getCallStats() {
            return callStats.getCallInfo();
        }

        /**
         * Full reset: sample count, per-cycle values, the buffer and the per-user map. Stream
         * stats are reset by resetAll but stay in the map.
         */
        public void reset() {
            sampleCount = 0;
            resetAll();
            statsBuffer.reset();

            this.uidStats.clear();
        }

        /**
         * This is not a pure check. Each call collects one sample first, then answers true when
         * the total is a multiple of 30, for example on samples 30 and 60.
         */
        public boolean isReportDue() {
            collectSamples();
            if (sampleCount % 30 == 0) {
                return true;
            }
            return false;
        }

        /**
         * Gives the position within the current 30-sample cycle, from 1 to 30, or 0 before any
         * sample. For example, 45 gives 15 and 60 gives 30.
         */
        public int getSampleCountInCycle() {
            int sampleCount = this.sampleCount;
            if (sampleCount > 0) {
                if (sampleCount % 30 != 0)
                    return sampleCount % 30;
                return 30;
            }
            return 0;
        }

        /**
         * Clears values for the next cycle but keeps the users, stream levels, buffer and sample
         * count. User stats are flushed rather than removed.
         */
        public void resetAll() {
            callStats.reset();
            videoStats.reset();
            audioStats.reset();
            for (int i = 0; i < uidStats.size(); i++) {
                uidStats.valueAt(i).flush();
            }
            for (int i = 0; i < streamStats.size(); i++) {
                streamStats.valueAt(i).reset();
            }
        }

        public AudioTxStats getAudioTxStats() {
            return audioStats.getStats();
        }

        public VideoTxStats getVideoTxStats() {
            return videoStats.getStats();
        }

        public LongSparseArray<UidStats> getUidStatsMap() {
            return uidStats;
        }

        /**
         * Creates and stores a UidStats the first time a uid is seen. Every setter taking a uid
         * goes through here, so any such call adds the user to later reports.
         */
        public UidStats getOrCreateUidStats(long uid) {
            UidStats stats = uidStats.get(uid);
            if (stats == null) {
                stats = new UidStats();
                uidStats.put(uid, stats);
            }
            return stats;
        }

        /**
         * Creates the level's MultiStreamStats on first use and returns its stats cast to
         * StreamTxStats.
         */
        public StreamTxStats getOrCreateStream(int streamLevel) {
            MultiStreamStats stats = streamStats.get(streamLevel);
            if (stats == null) {
                stats = new MultiStreamStats();
                streamStats.put(streamLevel, stats);
            }
            return (StreamTxStats) stats.getStats();
        }

        /**
         * Decodes the buffered samples into JSON. Audio send blocks go straight into the root
         * object, video send blocks into "tx", per-user blocks into "rx" and stream blocks into
         * the "multi_pub_video" array. Empty sections are left out.
         */
        public void toJson(JSONObject stats) throws JSONException {
            Checker.checkNotNull(stats);
            int sampleCount = getSampleCountInCycle();
            callStats.appendTo(stats);

            JSONObject tx = new JSONObject();
            JSONObject rx = new JSONObject();
            JSONArray pub = new JSONArray();
            Log.d("SessionStatistic", "buildRxJson countSampleSize:" + sampleCount);
            // prepareRead is called only inside this log argument. Deleting or reworking this log
            // line would drop that call before the read loop.
            Log.d("SessionStatistic", "memorySize:" + statsBuffer.prepareRead());
            // Each pass takes four blocks in the order collectSamples wrote them. A missing or
            // empty block is skipped, and the next read still takes the following block.
            while (!statsBuffer.isEmpty()) {

                ByteBuffer bb;

                bb = statsBuffer.getByteBuffer();
                if (bb != null && bb.remaining() > 0) {
                    JsonStatsWriter.appendTo(stats, this.audioStats.snapshot(), bb.array(), bb.arrayOffset(), bb.remaining());
                }

                bb = statsBuffer.getByteBuffer();
                if (bb != null && bb.remaining() > 0) {
                    JsonStatsWriter.appendTo(tx, this.videoStats.snapshot(), bb.array(), bb.arrayOffset(), bb.remaining());
                }

                bb = statsBuffer.getByteBuffer();
                if (bb != null && bb.remaining() > 0) {
                    // The cycle's sample count is passed along with each per-user block.
                    UidStats.appendTo(rx, this.rxStatsWriter, bb, sampleCount);
                }

                bb = statsBuffer.getByteBuffer();
                if (bb != null && bb.remaining() > 0) {
                    MultiStreamStats.appendTo(pub, this.pubStats, bb);
                }
            }
            if (tx.length() > 0) {
                stats.put("tx", tx);
            }
            if (rx.length() > 0) {
                stats.put("rx", rx);
            }
            if (pub.length() > 0) {
                stats.put("multi_pub_video", pub);
            }
        }
    }
}
