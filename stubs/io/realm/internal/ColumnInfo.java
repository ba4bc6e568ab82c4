// Stand-in for ColumnInfo (io.realm.internal): base of the proxies' column-key holders, see ../README.md.
package io.realm.internal;

public abstract class ColumnInfo {
    protected ColumnInfo(int mapSize) {
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
    }

    /** Overridden by each proxy's column info. */
    protected ColumnInfo copy(boolean mutable) {
        throw new UnsupportedOperationException(getClass().getName() + " does not override copy(boolean)");
    }

    /** Overridden by each proxy's column info. */
    protected void copy(ColumnInfo src, ColumnInfo dst) {
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.getColumnKey(internalName);
    }
}
