// Stand-in for ImportFlag (io.realm): accepted and ignored, see README.md.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
