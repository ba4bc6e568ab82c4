// Stand-in for OsSet (io.realm.internal): a set column of an in-memory row, see ../README.md.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

/** Values in insertion order; a set of objects holds their row keys. */
public class OsSet {
    private final List<Object> values = new ArrayList<>();

    public Object getValueAtIndex(int position) {
        return values.get(position);
    }

    public long getRowKey(int position) {
        return (Long) values.get(position);
    }
}
