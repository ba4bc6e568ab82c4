package lib.permission.group;

import android.Manifest;

/** Runtime permissions asked together. */
public final class Permissions {

    public static final class Groups {
        /** The microphone (voice notes). */
        public static final String[] AUDIO = {Manifest.permission.RECORD_AUDIO};
    }
}
