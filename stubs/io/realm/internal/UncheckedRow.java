// Stand-in for UncheckedRow (io.realm.internal): a row of an in-memory Table, see ../README.md.
package io.realm.internal;

import io.realm.RealmFieldType;

public class UncheckedRow implements Row {
    private final Table table;
    private final long key;

    UncheckedRow(Table table, long key) {
        this.table = table;
        this.key = key;
    }

    @Override
    public long getObjectKey() {
        return key;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public boolean isValid() {
        return table.hasRow(key);
    }

    @Override
    public boolean isNull(long columnKey) {
        return table.get(columnKey, key) == null;
    }

    @Override
    public void setNull(long columnKey) {
        table.set(columnKey, key, null);
    }

    @Override
    public String getString(long columnKey) {
        return (String) table.get(columnKey, key);
    }

    @Override
    public void setString(long columnKey, String value) {
        table.set(columnKey, key, value);
    }

    public void setBoolean(long columnKey, boolean value) {
        table.set(columnKey, key, value);
    }

    @Override
    public long getLong(long columnKey) {
        Object v = table.get(columnKey, key);
        return v == null ? 0 : ((Number) v).longValue();
    }

    @Override
    public void setLong(long columnKey, long value) {
        table.set(columnKey, key, value);
    }

    @Override
    public long getLink(long columnKey) {
        Object v = table.get(columnKey, key);
        return v == null ? Table.NO_MATCH : (Long) v;
    }

    @Override
    public void setLink(long columnKey, long value) {
        table.set(columnKey, key, value);
    }

    @Override
    public boolean isNullLink(long columnKey) {
        return table.get(columnKey, key) == null;
    }

    @Override
    public void nullifyLink(long columnKey) {
        table.set(columnKey, key, null);
    }

    @Override
    public OsList getModelList(long columnKey) {
        return new OsList(this, columnKey);
    }

    @Override
    public OsList getValueList(long columnKey, RealmFieldType fieldType) {
        return new OsList(this, columnKey);
    }
}
