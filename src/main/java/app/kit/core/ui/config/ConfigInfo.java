package app.kit.core.ui.config;

import com.netease.nimlib.sdk.media.record.RecordType;

/** The IM kit's options. */
public class ConfigInfo {
    /** The format of recorded voice notes. */
    public RecordType recordType = RecordType.AAC;
}
