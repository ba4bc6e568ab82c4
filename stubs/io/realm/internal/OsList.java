// Stand-in for OsList (io.realm.internal): a list column of an in-memory row, see ../README.md.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsList {
    private final List<Object> values;

    @SuppressWarnings("unchecked")
    public OsList(UncheckedRow row, long columnKey) {
        Object current = row.getTable().get(columnKey, row.getObjectKey());
        if (current == null) {
            current = new ArrayList<>();
            row.getTable().set(columnKey, row.getObjectKey(), current);
        }
        values = (List<Object>) current;
    }

    public long size() {
        return values.size();
    }

    public void addRow(long targetKey) {
        values.add(targetKey);
    }

    public void setRow(long pos, long targetKey) {
        values.set((int) pos, targetKey);
    }

    public void addNull() {
        values.add(null);
    }

    public void addDate(java.util.Date value) {
        values.add(value);
    }

    public void insertDate(long pos, java.util.Date value) {
        values.add((int) pos, value);
    }

    public void setDate(long pos, java.util.Date value) {
        values.set((int) pos, value);
    }

    public Object getValue(long pos) {
        return values.get((int) pos);
    }

    public void addString(String value) {
        values.add(value);
    }

    public void removeAll() {
        values.clear();
    }
}
