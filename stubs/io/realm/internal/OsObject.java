// Stand-in for OsObject (io.realm.internal): row creation in an in-memory Table, see ../README.md.
package io.realm.internal;

public final class OsObject {
    private OsObject() {
    }

    public static long createRow(Table table) {
        return table.createRow();
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        Object value = primaryKeyValue instanceof Number ? ((Number) primaryKeyValue).longValue() : primaryKeyValue;
        if (table.findFirst(primaryKeyColumnKey, value) != Table.NO_MATCH) Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        long key = table.createRow();
        table.set(primaryKeyColumnKey, key, value);
        return key;
    }
}
