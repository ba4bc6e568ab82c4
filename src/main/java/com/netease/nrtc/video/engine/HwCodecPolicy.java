/*
 * Picks how video is encoded and decoded and maps frame sizes, device classes and codec modes to
 * numeric levels. initialize must run first: it creates the two forced-hardware flags, enables
 * both hardware helpers and loads the encoder and decoder policy tables from capability config,
 * falling back to built-in defaults. createEncoderConfig and createDecoderConfig go through a
 * policy manager. The manager checks capability overrides, then the forced flag, then a
 * pixel-count band looked up in its registry, and finally turns hardware off when texture support
 * is missing. The other static methods turn codec modes into levels through one shared table and
 * clamp levels by network type and camera facing.
 */
package com.netease.nrtc.video.engine;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nrtc.compat.CapabilityChecker;
import com.netease.nrtc.compat.CompatKeys;
import com.netease.nrtc.utility.DeviceClass;
import com.netease.nrtc.utility.net.NetworkUtils;
import com.netease.nrtc.video.channel.VideoChannel;
import com.netease.nrtc.video.codec.VideoCodecs;
import com.netease.nrtc.video.codec.VideoHardwareDecoderHelper;
import com.netease.nrtc.video.codec.VideoHardwareEncoderHelper;
import com.netease.yunxin.base.utils.Checker;
import com.netease.yunxin.base.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class HwCodecPolicy {

    /**
     * Both flags stay null until initialize assigns them, so every setter, getter and policy
     * selection that reads them must run after initialize.
     */
    private static AtomicBoolean hwDecodeForced;
    private static AtomicBoolean hwEncodeForced;

    /**
     * One shared manager instance per direction; its registry is filled by initialize and read by
     * every later config request.
     */
    private static EncoderPolicyManager encoderPolicyManager = new EncoderPolicyManager();
    private static DecoderPolicyManager decoderPolicyManager = new DecoderPolicyManager();

    public static void initialize() {
        // Flags are replaced with fresh false values on each call, so initialize also resets any
        // forcing done before it.
        hwDecodeForced = new AtomicBoolean(false);
        hwEncodeForced = new AtomicBoolean(false);
        VideoHardwareDecoderHelper.enable();
        VideoHardwareEncoderHelper.enable();

        // Registries are loaded after the helpers are enabled; load only adds to the existing map,
        // so calling initialize again merges a new config over the old one rather than clearing
        // it.
        encoderPolicyManager.load();
        decoderPolicyManager.load();
    }

    /**
     * Buffer方式的硬件编解码
     * Surface方式的硬件编解码
     * 关闭硬件编解码
     */
    public enum HwCodecType {
        HW_H264_BUF,
        HW_H264_TEX,
        HW_H264_DISABLE,
    }

    /**
     * Turns a frame size into a decoder CodecConfig, using a per-band policy table that a
     * capability string can replace.
     */
    public static class DecoderPolicyManager {

        /**
         * Default table built from the enum codes, giving "1080P=16,720P=4,480P=2,LOW=2": texture
         * decoding for the largest band, buffer decoding for 720P and software below.
         */
        private static final String decodeConfigFormat = String.format(Locale.CHINESE,
                "%s=%d,%s=%d,%s=%d,%s=%d",
                "1080P", DecoderPolicy.POLICY_HW_H264_TEX.getPolicy(),
                "720P", DecoderPolicy.POLICY_HW_H264_BUF.getPolicy(),
                "480P", DecoderPolicy.POLICY_SW.getPolicy(),
                "LOW", DecoderPolicy.POLICY_SW.getPolicy()
        );
        private DecoderPolicyRegistry decoderRegistry = new DecoderPolicyRegistry();

        /**
         * Each constant pairs the number used in config strings with the hardware mode it selects;
         * parsePolicy matches on that number, and POLICY_NOP is the fallback for anything
         * unmatched.
         */
        public enum DecoderPolicy {

            POLICY_HW_H264_TEX(0x00000010, HwCodecType.HW_H264_TEX),
            POLICY_HW_H264_BUF(0x00000004, HwCodecType.HW_H264_BUF),
            POLICY_SW(0x00000002, HwCodecType.HW_H264_DISABLE),
            POLICY_NOP(0x00000000, HwCodecType.HW_H264_DISABLE);

            public int policy;
            public HwCodecType decType;

            DecoderPolicy(int policy, HwCodecType decType) {
                this.policy = policy;
                this.decType = decType;
            }

            public HwCodecType getDecType() {
                return decType;
            }

            public int getPolicy() {
                return policy;
            }

            public boolean isHwTex() {
                return decType == HwCodecType.HW_H264_TEX;
            }

            public boolean isHwBuf() {
                return decType == HwCodecType.HW_H264_BUF;
            }
        }

        private DecoderPolicyManager() {

        }

        public void load() {
            // The capability value replaces the default table as a whole, so a custom config that
            // omits a band leaves that band at POLICY_NOP, which means hardware decoding is off.
            String conf = CapabilityChecker.getString(CompatKeys.DECODER_POLICY_CONFIG, decodeConfigFormat);
            decoderRegistry.load(conf);
        }

        /**
         * Three steps in priority order: a named codec from capabilities wins outright; then a
         * forced-hardware capability gives codec 4; otherwise the size band decides between codec
         * 2 for software and codec 4 carrying the chosen hardware type.
         */
        public VideoCodecs.CodecConfig createConfig(final int codecType, final int width, final int height) {
            CompatKeys.CapabilityKey codecSoftEnc = CompatKeys.DECODER_CODEC;
            if (CapabilityChecker.has(codecSoftEnc)) {
                String codecName = (String) CapabilityChecker.get(codecSoftEnc);
                // An empty or missing name falls through to the later checks instead of building a
                // codec from nothing.
                if (StringUtils.isNotEmpty(codecName)) {
                    return new VideoCodecs.CodecConfig(VideoCodecs.fromName(codecName));
                }
            }

            // The gate tests encoder texture availability from the outer class, not the decoder
            // helper.
            if (HwCodecPolicy.isHwEncoderTexAvailable() && CapabilityChecker.has(CompatKeys.DECODER_FORCE_HW))
                return new VideoCodecs.CodecConfig(4);

            // For example, 1280x720 gives HW_H264_BUF under the default table, so the result is
            // codec 4 with that type.
            HwCodecType type = selectDecodeType(width, height);
            return (type == HwCodecType.HW_H264_DISABLE) ?
                    new VideoCodecs.CodecConfig(2) :
                    new VideoCodecs.CodecConfig(4, type);
        }

        /**
         * Returns HW_H264_DISABLE unless a band or the forced flag picks hardware and texture
         * decoding is available.
         */
        private HwCodecType selectDecodeType(final int width, final int height) {
            HwCodecType type = HwCodecType.HW_H264_DISABLE;
            // The forced flag skips the size table and re-enables the decoder helper before
            // choosing buffer mode.
            if (HwCodecPolicy.getHwDecodeForcedFlag().get())
            {
                VideoHardwareDecoderHelper.enable();
                type = HwCodecType.HW_H264_BUF;
            } else {
                // Bands are inclusive upper bounds on pixel count. For example, 640x480 gives
                // 307200, which falls in "480P". Sizes above the 1080P bound match no branch and
                // keep the DISABLE default.
                long limit = width * height;
                if (limit <= 172800L) {
                    type = decoderRegistry.getDecodeType("LOW");
                } else if (limit <= VLIMIT_VGA) {
                    type = decoderRegistry.getDecodeType("480P");
                } else if (limit <= VLIMIT_WXGA) {
                    type = decoderRegistry.getDecodeType("720P");
                } else if (limit <= VLIMIT_FHD) {
                    type = decoderRegistry.getDecodeType("1080P");
                }
            }
            // Runs after both branches, so a missing texture path turns off buffer mode and forced
            // mode too.
            if (!VideoHardwareDecoderHelper.isTexAvailable()) {
                type = HwCodecType.HW_H264_DISABLE;
            }
            return type;
        }
    }

    /**
     * Builds the encoder CodecConfig for a capture size and reports whether texture capture suits
     * a size; it uses the same band scheme as the decoder side.
     */
    public static class EncoderPolicyManager {

        /**
         * Default table "1080P=16,720P=16,480P=2,LOW=2": texture hardware encoding with texture
         * capture at 720P and above, software below.
         */
        private static final String encodeConfigFormat = String.format(Locale.CHINESE,
                "%s=%d,%s=%d,%s=%d,%s=%d",
                "1080P", EncoderPolicy.POLICY_CAP_TEX_ENC_HW_H264_TEX.getPolicy(),
                "720P", EncoderPolicy.POLICY_CAP_TEX_ENC_HW_H264_TEX.getPolicy(),
                "480P", EncoderPolicy.POLICY_CAP_BUF_ENC_SW_H264_BUF.getPolicy(),
                "LOW", EncoderPolicy.POLICY_CAP_BUF_ENC_SW_H264_BUF.getPolicy()
        );
        private EncoderPolicyRegistry encoderRegistry = new EncoderPolicyRegistry();

        /**
         * capTex marks policies that expect texture capture; only the texture hardware policy sets
         * it.
         */
        public enum EncoderPolicy {

            POLICY_CAP_TEX_ENC_HW_H264_TEX(0x00000010, HwCodecType.HW_H264_TEX, true),
            POLICY_CAP_BUF_ENC_HW_H264_BUF(0x00000004, HwCodecType.HW_H264_BUF, false),
            POLICY_CAP_BUF_ENC_SW_H264_BUF(0x00000002, HwCodecType.HW_H264_DISABLE, false),
            POLICY_NOP(0x00000000, HwCodecType.HW_H264_DISABLE, false);

            public int policy;
            public HwCodecType encType;
            public boolean capTex;

            EncoderPolicy(int policy, HwCodecType encType, boolean capTex) {
                this.policy = policy;
                this.encType = encType;
                this.capTex = capTex;
            }

            public HwCodecType getEncType() {
                return encType;
            }

            public int getPolicy() {
                return policy;
            }

            public boolean isCapTex() {
                return capTex;
            }
        }

        private EncoderPolicyManager() {

        }

        public void load() {
            // As on the decoder side, a configured string replaces the defaults, and bands it
            // omits resolve to POLICY_NOP.
            String conf = CapabilityChecker.getString(CompatKeys.ENCODER_POLICY_CONFIG, encodeConfigFormat);
            encoderRegistry.load(conf);
        }

        /**
         * Same priority order as the decoder, except that the named-codec override applies only to
         * the High resolution level. The software result depends on the camera: codec 5 for front
         * and 1 otherwise.
         */
        public VideoCodecs.CodecConfig createConfig(final Context context,
                                                final int codecType, final int width, final int height,
                                                final VideoChannel.ResolutionLevel resLevel, final boolean bFrontCamera) {
            if ((VideoChannel.ResolutionLevel.High == resLevel)) {
                CompatKeys.CapabilityKey codecHardEnc = CompatKeys.ENCODER_CODEC;
                if (CapabilityChecker.has(codecHardEnc)) {
                    String codecName = (String) CapabilityChecker.get(codecHardEnc);
                    if (StringUtils.isNotEmpty(codecName)) {
                        return new VideoCodecs.CodecConfig(VideoCodecs.fromName(codecName));
                    }
                }
            }
            // Forced hardware through capabilities is honoured at every resolution level, but only
            // when encoder texture support exists.
            if (HwCodecPolicy.isHwEncoderTexAvailable() && CapabilityChecker.has(CompatKeys.ENCODER_FORCE_HW))
                return new VideoCodecs.CodecConfig(4);

            HwCodecType type = selectEncodeType(context, width, height, resLevel);
            // Any hardware type collapses to codec 4; the buffer/texture distinction is not passed
            // on in the encoder config.
            return (type == HwCodecType.HW_H264_DISABLE) ?
                    new VideoCodecs.CodecConfig(bFrontCamera ? 5 : 1) :
                    new VideoCodecs.CodecConfig(4);
        }

        private HwCodecType selectEncodeType(final Context context,
                                             final int width, final int height,
                                             final VideoChannel.ResolutionLevel resLevel) {
            HwCodecType type = HwCodecType.HW_H264_DISABLE;
            // Runtime forcing applies only to the High level; other levels fall through to the
            // size table even when the flag is set.
            if (HwCodecPolicy.getHwEncodeForcedFlag().get() && VideoChannel.ResolutionLevel.High == resLevel) {
                VideoHardwareEncoderHelper.enable();
                type = HwCodecType.HW_H264_BUF;
            } else {
                // Same inclusive bands as the decoder. For example, 1280x720 gives 921600, which
                // is "720P" and maps to HW_H264_TEX by default.
                long limit = width * height;
                if (limit <= 172800L) {
                    type = encoderRegistry.getEncodeType("LOW");
                } else if (limit <= VLIMIT_VGA) {
                    type = encoderRegistry.getEncodeType("480P");
                } else if (limit <= VLIMIT_WXGA) {
                    type = encoderRegistry.getEncodeType("720P");
                } else if (limit <= VLIMIT_FHD) {
                    type = encoderRegistry.getEncodeType("1080P");
                }
            }
            // Without encoder texture support every choice, forced or not, ends as software.
            if (!VideoHardwareEncoderHelper.isTexAvailable()) {
                type = HwCodecType.HW_H264_DISABLE;
            }
            return type;
        }

        /**
         * Static entry used by isCaptureTextureSupported, taking the manager explicitly.
         */
        public static boolean isEncodeSupported(final EncoderPolicyManager encoderMgr, int width, int height, int fps) {
            return encoderMgr.isEncodeSupportedForSize(width, height, fps);
        }

        /**
         * Answers from the band's capTex flag, with the same bands as encode selection. Under the
         * defaults, 1280x720 returns true and 640x480 returns false; anything above the 1080P
         * bound returns false.
         */
        private boolean isEncodeSupportedForSize(int width, int height, int fps) {
            long limit = width * height;
            if (limit <= 172800L) {
                return encoderRegistry.isCapTexSupported("LOW");
            } else if (limit <= VLIMIT_VGA) {
                return encoderRegistry.isCapTexSupported("480P");
            } else if (limit <= VLIMIT_WXGA) {
                return encoderRegistry.isCapTexSupported("720P");
            } else if (limit <= VLIMIT_FHD) {
                return encoderRegistry.isCapTexSupported("1080P");
            }
            return false;
        }
    }

    /**
     * Parses "KEY=value,KEY=value" strings into a map; subclasses decide how a value becomes a
     * policy.
     */
    public static abstract class PolicyRegistry<T> {

        private Map<String, T> policyMap = new HashMap<>();

        public Map<String, T> getPolicyMap() {
            return policyMap;
        }

        /**
         * Null or empty input leaves the map as it is. Empty segments and segments without exactly
         * one '=' are skipped. A repeated key keeps its last value, so "LOW=2,LOW=16" stores the
         * policy for 16.
         */
        public void load(String cfg) {
            if (TextUtils.isEmpty(cfg)) {
                return;
            }

            final String[] strings = cfg.split(",");
            for (String str : strings) {
                if (TextUtils.isEmpty(str)) {
                    continue;
                }
                final String[] items = str.split("=");
                if (items.length == 2) {
                    policyMap.put(items[0], parseValue(items[1]));
                }
            }
        }

        public abstract T parseValue(String val);
    }

    /**
     * Raw subtype of PolicyRegistry, so map values come back as Object and are cast to
     * DecoderPolicy when read.
     */
    public static class DecoderPolicyRegistry extends PolicyRegistry {

        private DecoderPolicyRegistry() {
        }

        /**
         * Unknown bands map to POLICY_NOP, so a missing key means decoding with hardware off.
         */
        public HwCodecType getDecodeType(String key) {
            DecoderPolicyManager.DecoderPolicy policy = (DecoderPolicyManager.DecoderPolicy) getPolicyMap().get(key);
            if (policy == null) {
                policy = DecoderPolicyManager.DecoderPolicy.POLICY_NOP;
            }
            return policy.getDecType();
        }

        @Override
        public Object parseValue(String val) {
            return parsePolicy(val);
        }

        /**
         * Non-numeric text is caught and logged, and both that and an unmatched number such as 8
         * yield POLICY_NOP.
         */
        public DecoderPolicyManager.DecoderPolicy parsePolicy(String value) {
            try {
                int policy = Integer.parseInt(value);
                for (DecoderPolicyManager.DecoderPolicy p : DecoderPolicyManager.DecoderPolicy.values()) {
                    if (p.getPolicy() == policy) {
                        return p;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return DecoderPolicyManager.DecoderPolicy.POLICY_NOP;
        }
    }

    /**
     * Encoder counterpart of the decoder registry, also adding the capTex lookup used for capture
     * decisions.
     */
    public static class EncoderPolicyRegistry extends PolicyRegistry {

        private EncoderPolicyRegistry() {
        }

        /**
         * calc encode type
         *
         * @param key resolution key ("LOW", "480P", "720P" or "1080P")
         * @return HwCodecType
         */
        public HwCodecType getEncodeType(String key) {
            EncoderPolicyManager.EncoderPolicy policy = (EncoderPolicyManager.EncoderPolicy) getPolicyMap().get(key);
            if (policy == null) {
                policy = EncoderPolicyManager.EncoderPolicy.POLICY_NOP;
            }
            return policy.getEncType();
        }

        @Override
        public Object parseValue(String val) {
            return parseEncodePolicy(val);
        }

        /**
         * A missing band reads as POLICY_NOP and so reports no texture capture.
         */
        public boolean isCapTexSupported(String key) {
            EncoderPolicyManager.EncoderPolicy policy = (EncoderPolicyManager.EncoderPolicy) getPolicyMap().get(key);
            if (policy == null) {
                policy = EncoderPolicyManager.EncoderPolicy.POLICY_NOP;
            }
            return policy.isCapTex();
        }

        /**
         * Mirrors parsePolicy: bad text and unmatched codes both yield POLICY_NOP.
         */
        public EncoderPolicyManager.EncoderPolicy parseEncodePolicy(String value) {
            try {
                int policy = Integer.parseInt(value);
                for (EncoderPolicyManager.EncoderPolicy p : EncoderPolicyManager.EncoderPolicy.values()) {
                    if (p.getPolicy() == policy) {
                        return p;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return EncoderPolicyManager.EncoderPolicy.POLICY_NOP;
        }
    }

    /**
     * Needs initialize first, since the flag object is created there.
     */
    public static void setHwDecodeForced(boolean enable) {
        hwDecodeForced.set(enable);
    }

    public static void setHwEncodeForced(boolean enable) {
        hwEncodeForced.set(enable);
    }

    /**
     * Pixel-count band limits shared by the policy selectors and the level functions: 307200,
     * 921600 and 2073600.
     */
    private final static long VLIMIT_VGA = 640 * 480;                //VGA//640*480
    private final static long VLIMIT_WXGA = 1280 * 720;              //WXGA == HD// 1280*720
    private final static long VLIMIT_FHD = 1920 * 1080;              //FHD

    public static boolean isHwEncoderAvailable() {
        return VideoHardwareEncoderHelper.isAvailable();
    }

    public static boolean isHwDecoderAvailable() {
        return VideoHardwareDecoderHelper.isAvailable();
    }

    public static boolean isHwEncoderTexAvailable() {
        return VideoHardwareEncoderHelper.isTexAvailable();
    }

    public static boolean isHwDecoderTexAvailable() {
        return VideoHardwareDecoderHelper.isTexAvailable();
    }

    /**
     * Maps device class 1 to 0, class 2 to 1 and any other class to 2.
     */
    public static int getNetworkLevel() {
        int level;
        switch (DeviceClass.get()) {
            case 1:
                level = 0;
                break;
            case 2:
                level = 1;
                break;
            default:
                level = 2;
                break;
        }

        return level;
    }

    /**
     * An empty helper list is turned into null, so callers must check for null rather than for an
     * empty list.
     */
    public static List<String> getHwEncoderCodecs() {
        List<String> ret = VideoHardwareEncoderHelper.getCodecNames();
        return ret.size() == 0 ? null : ret;
    }

    public static List<String> getHwDecoderCodecs() {
        List<String> ret = VideoHardwareDecoderHelper.getCodecNames();
        return ret.size() == 0 ? null : ret;
    }

    public static AtomicBoolean getHwDecodeForcedFlag() {
        return hwDecodeForced;
    }

    public static AtomicBoolean getHwEncodeForcedFlag() {
        return hwEncodeForced;
    }

    /**
     * Device class 1 gives codec mode 2, which is level 4; class 2 gives mode 4, level 6; any
     * other class gives mode 7, level 11.
     */
    private static int getDefaultResolutionLevel() {
        switch (DeviceClass.get()) {
            case 1:
                return HwCodecPolicy.getLevelForCodecMode(2);
            case 2:
                return HwCodecPolicy.getLevelForCodecMode(4);
            default:
                return HwCodecPolicy.getLevelForCodecMode(7);
        }
    }

    public static boolean getHwEncodeForced() {
        return hwEncodeForced.get();
    }

    public static boolean getHwDecodeForced() {
        return hwDecodeForced.get();
    }

    public static void setHwEncoderEnabled(boolean enable) {
        if (enable) {
            VideoHardwareEncoderHelper.enable();
        } else {
            VideoHardwareEncoderHelper.disable();
        }
    }

    public static void setHwDecoderEnabled(boolean enable) {
        if (enable) {
            VideoHardwareDecoderHelper.enable();
        } else {
            VideoHardwareDecoderHelper.disable();
        }
    }

    /**
     * highLevel skips the device lookup and returns 11, which is the level for codec mode 7.
     */
    public static int getResolutionLevel(boolean highLevel) {
        return highLevel ? 11 : getDefaultResolutionLevel();
    }

    /**
     * Device class 2 starts at level 5, class 1 at 4 and others at 6, and then the result is
     * clamped by adjustLevel.
     */
    private static int computeLevel(Context context, boolean isFrontCamera) {
        int resLevel;
        switch (DeviceClass.get()) {
            case 2:
                resLevel = HwCodecPolicy.getLevelForCodecMode(3);
                break;
            case 1:
                resLevel = HwCodecPolicy.getLevelForCodecMode(2);
                break;
            default:
                resLevel = HwCodecPolicy.getLevelForCodecMode(4);
                break;
        }

        return adjustLevel(context, resLevel, isFrontCamera);
    }

    public static int getConfiguredLevel(int width, int height) {
        return resolveConfiguredLevel(width, height);
    }

    /**
     * Compares the two codec modes by their mapped levels but returns the winning mode itself. A
     * tie returns level2. For example, modes 7 and 4 map to 11 and 6, so 7 is returned.
     */
    public static int selectHigherLevel(int level1, int level2) {
        int value1 = getLevelForCodecMode(level1);
        int value2 = getLevelForCodecMode(level2);
        if (value1 <= value2) {
            return level2;
        }
        return level1;
    }

    /**
     * Returns -1 when the VIDEO_LEVEL_CONFIG capability is absent, when its string is null, or
     * when the size is above the 1080P bound.
     */
    private static int resolveConfiguredLevel(final int width, final int height) {
        CompatKeys.CapabilityKey capsCache = CompatKeys.VIDEO_LEVEL_CONFIG;
        if (CapabilityChecker.has(capsCache)) {
            String cfg = CapabilityChecker.getString(capsCache, null);
            if (cfg != null) {
                Map<String, String> levelMap = parseLevelConfig(cfg);

                long limit = width * height;
                // These bands differ from the encode and decode bands: LOW ends at 36864 pixels
                // here, so 320x240 (76800) reads the "480P" entry. A band whose key is missing
                // gives Integer.parseInt(null), which throws NumberFormatException.
                if (limit <= 36864L) {
                    return Integer.parseInt(levelMap.get("LOW"));
                } else if (limit <= VLIMIT_VGA) {
                    return Integer.parseInt(levelMap.get("480P"));
                } else if (limit <= VLIMIT_WXGA) {
                    return Integer.parseInt(levelMap.get("720P"));
                } else if (limit <= VLIMIT_FHD) {
                    return Integer.parseInt(levelMap.get("1080P"));
                }
            }
        }
        return -1; // invalid level
    }

    /**
     * get level for resolution
     */

    public static int getLevelForResolution(final int width, final int height) {
        // Levels do not rise with size in every band: 518400 pixels gives 6, while up to 921600
        // gives 5, and anything above the 1080P bound also gives 5. For example, 960x540 returns 6
        // and 1280x720 returns 5.
        int level;
        long limit = width * height;
        // The pixel count must be positive, so zero or negative dimensions are rejected by
        // Checker.checkArgument.
        Checker.checkArgument(limit > 0);
        if (limit <= 36864L) {
            level = 1;
        } else if (limit <= 101376L) {
            level = 2;
        } else if (limit <= 172800L) {
            level = 3;
        } else if (limit <= VLIMIT_VGA) {
            level = 4;
        } else if (limit <= 518400L) {
            level = 6;
        } else if (limit <= VLIMIT_WXGA) {
            level = 5;
        } else if (limit <= VLIMIT_FHD) {
            level = 7;
        } else {
            level = 5;
        }
        return level;
    }

    /**
     * get level for codec mode
     * @param codecMode
     * @return level
     */

    public static int getLevelForCodecMode(int codecMode) {
        // The switch result is passed as the fallback to mapLevel, which reapplies the same table
        // and adds mode 4 to 6. Unknown modes such as 0 or 9 keep the starting 6.
        int level = 6;
        switch (codecMode) {
            case 1:
                level = 1;
                break;
            case 2:
                level = 4;
                break;
            case 3:
                level = 5;
                break;
            case 5:
                level = 10;
                break;
            case 6:
                level = 8;
                break;
            case 7:
                level = 11;
                break;
        }
        return mapLevel(codecMode, level);
    }

    public static boolean isCaptureTextureSupported(int width, int height, int fps) {
        return EncoderPolicyManager.isEncodeSupported(encoderPolicyManager, width, height, fps);
    }

    public static VideoCodecs.CodecConfig createEncoderConfig(Context context, int codecType, int width, int height,
                                                          VideoChannel.ResolutionLevel resLevel, boolean bFrontCamera) {
        return encoderPolicyManager.createConfig(context, codecType, width, height, resLevel, bFrontCamera);
    }

    public static VideoCodecs.CodecConfig createDecoderConfig(int codecType, int width, int height) {
        return decoderPolicyManager.createConfig(codecType, width, height);
    }

    /**
     * get level for codec, or defCodec for an unknown codec
     *
     * @param codec
     * @param defCodec
     * @return level
     */

    public static int mapLevel(int codec, int defCodec) {
        // Codec modes 1 through 7 map to 1, 4, 5, 6, 10, 8 and 11; any other value returns
        // defCodec unchanged.
        switch (codec) {
            case 1:
                defCodec = 1;
                break;
            case 2:
                defCodec = 4;
                break;
            case 3:
                defCodec = 5;
                break;
            case 4:
                defCodec = 6;
                break;
            case 5:
                defCodec = 10;
                break;
            case 6:
                defCodec = 8;
                break;
            case 7:
                defCodec = 11;
                break;
        }

        return defCodec;
    }

    /**
     * check if is the max level
     *
     * @param level
     * @return is max level or not
     */

    public static boolean isMaxLevel(int level) {
        // Only 4 counts as the maximum, and 4 is the value codec mode 2 maps to.
        return level == 4;
    }

    /**
     * With the mapped caps of 5, 6 and 10: on other networks a level above 6 drops to 5 for the
     * front camera or 6 otherwise. Any level still above 10 drops to 6 for the front camera or 10
     * otherwise. For example, 11 on a fast network with the rear camera becomes 10.
     */
    private static int adjustLevel(Context context, int level, boolean isFrontCamera) {
        final int max_480p_level = HwCodecPolicy.getLevelForCodecMode(3);
        final int max_720p_level = HwCodecPolicy.getLevelForCodecMode(4);
        final int max_level = HwCodecPolicy.getLevelForCodecMode(5);

        // network types 10 and 20 are allowed to keep a level above max_720p_level
        final int networkType = NetworkUtils.getNetworkType(context.getApplicationContext());
        boolean fast = networkType == 10
                || networkType == 20;
        if (level > max_720p_level && !fast) {
            level = isFrontCamera ? max_480p_level : max_720p_level;
        }
        if (level > max_level) {
            level = isFrontCamera ? max_720p_level : max_level;
        }

        return level;
    }

    public static int getDeviceLevel(Context context, boolean isFrontCamera) {
        return computeLevel(context, isFrontCamera);
    }

    /**
     * Values stay as raw strings, and a later duplicate key overwrites an earlier one. Empty input
     * returns null rather than an empty map.
     */
    private static Map<String, String> parseLevelConfig(String levelConfig) {
        Map<String, String> map = new HashMap<>();

        if (TextUtils.isEmpty(levelConfig)) {
            return null;
        }

        final String[] strings = levelConfig.split(",");
        for (String str : strings) {
            if (TextUtils.isEmpty(str)) {
                continue;
            }
            final String[] items = str.split("=");
            if (items.length == 2) {
                map.put(items[0], items[1]);
            }
        }
        return map;
    }

    /**
     * get default level
     *
     * @param isFrontCamera
     * @return
     */

    public static int getDefaultLevel(boolean isFrontCamera) {
        // Returns 5 for either camera; the parameter does not affect the result.
        return 5;
    }
}
