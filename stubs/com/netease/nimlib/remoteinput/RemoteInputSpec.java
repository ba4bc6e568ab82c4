// Stand-in for the NetEase IM SDK's remote-input description (not served): the values RemoteInputBundles serialises.
package com.netease.nimlib.remoteinput;

import android.os.Bundle;

import java.util.Set;

public class RemoteInputSpec {
    /** One reply field of a notification action, as android.app.RemoteInput describes it. */
    public static class Input {
        private final String resultKey;
        private final CharSequence label;
        private final CharSequence[] choices;
        private final boolean allowFreeFormInput;
        private final Bundle extras;
        private final Set<String> allowedDataTypes;

        public Input(String resultKey, CharSequence label, CharSequence[] choices, boolean allowFreeFormInput, Bundle extras, Set<String> allowedDataTypes) {
            this.resultKey = resultKey;
            this.label = label;
            this.choices = choices;
            this.allowFreeFormInput = allowFreeFormInput;
            this.extras = extras;
            this.allowedDataTypes = allowedDataTypes;
        }

        public String getResultKey() {
            return resultKey;
        }

        public CharSequence getLabel() {
            return label;
        }

        public CharSequence[] getChoices() {
            return choices;
        }

        public boolean getAllowFreeFormInput() {
            return allowFreeFormInput;
        }

        public Bundle getExtras() {
            return extras;
        }

        public Set<String> getAllowedDataTypes() {
            return allowedDataTypes;
        }
    }
}
