// Stand-in for Table (io.realm.internal): an in-memory row table for generated proxies, see ../README.md.
package io.realm.internal;

import io.realm.exceptions.RealmException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** Rows are maps from column key to value; the "native pointer" is a key into a static registry. */
public class Table {
    public static final long NO_MATCH = -1;
    private static final AtomicLong NEXT_PTR = new AtomicLong(1);
    private static final Map<Long, Table> BY_PTR = new ConcurrentHashMap<>();

    private final String name;
    private final long nativePtr = NEXT_PTR.getAndIncrement();
    private final Map<Long, Map<Long, Object>> rows = new ConcurrentHashMap<>();
    private final AtomicLong nextKey = new AtomicLong();

    public Table(String name) {
        this.name = name;
        BY_PTR.put(nativePtr, this);
    }

    public String getName() {
        return name;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    long createRow() {
        long key = nextKey.getAndIncrement();
        rows.put(key, Collections.synchronizedMap(new HashMap<>()));
        return key;
    }

    boolean hasRow(long key) {
        return rows.containsKey(key);
    }

    Object get(long columnKey, long key) {
        Map<Long, Object> row = rows.get(key);
        return row == null ? null : row.get(columnKey);
    }

    void set(long columnKey, long key, Object value) {
        Map<Long, Object> row = rows.get(key);
        if (row == null) throw new IllegalStateException("Object is no longer valid to operate on.");
        row.put(columnKey, value);
    }

    long findFirst(long columnKey, Object value) {
        for (Map.Entry<Long, Map<Long, Object>> e : rows.entrySet()) {
            if (Objects.equals(e.getValue().get(columnKey), value)) return e.getKey();
        }
        return NO_MATCH;
    }

    public UncheckedRow getUncheckedRow(long key) {
        return new UncheckedRow(this, key);
    }

    public void setNull(long columnKey, long rowKey, boolean isDefault) {
        set(columnKey, rowKey, null);
    }

    public void setString(long columnKey, long rowKey, String value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setLong(long columnKey, long rowKey, long value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public void setLink(long columnKey, long rowKey, long value, boolean isDefault) {
        set(columnKey, rowKey, value);
    }

    public long findFirstLong(long columnKey, long value) {
        return findFirst(columnKey, value);
    }

    public long findFirstNull(long columnKey) {
        return findFirst(columnKey, null);
    }

    public long findFirstString(long columnKey, String value) {
        return findFirst(columnKey, value);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmException("Primary key value already exists: " + value + " .");
    }

    // Realm's JNI entry points, here over the registry.

    public static void nativeSetString(long nativeTablePtr, long columnKey, long rowKey, String value, boolean isDefault) {
        BY_PTR.get(nativeTablePtr).set(columnKey, rowKey, value);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long rowKey, long value, boolean isDefault) {
        BY_PTR.get(nativeTablePtr).set(columnKey, rowKey, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long rowKey, boolean value, boolean isDefault) {
        BY_PTR.get(nativeTablePtr).set(columnKey, rowKey, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long rowKey, boolean isDefault) {
        BY_PTR.get(nativeTablePtr).set(columnKey, rowKey, null);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnKey, long rowKey, long value, boolean isDefault) {
        BY_PTR.get(nativeTablePtr).set(columnKey, rowKey, value);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnKey, long rowKey) {
        BY_PTR.get(nativeTablePtr).set(columnKey, rowKey, null);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnKey, long value) {
        return BY_PTR.get(nativeTablePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) {
        return BY_PTR.get(nativeTablePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnKey) {
        return BY_PTR.get(nativeTablePtr).findFirst(columnKey, null);
    }
}
