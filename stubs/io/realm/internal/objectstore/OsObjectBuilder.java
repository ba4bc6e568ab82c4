// Stand-in for OsObjectBuilder (io.realm.internal.objectstore): writes a row of an in-memory Table, see ../../README.md.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

/** Collects column writes, then applies them to a new row. */
public class OsObjectBuilder {
    private final Table table;
    private final Map<Long, BiConsumer<UncheckedRow, Long>> writes = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    public void addString(long columnKey, String value) {
        writes.put(columnKey, (row, c) -> {
            if (value == null) row.setNull(c);
            else row.setString(c, value);
        });
    }

    public void addInteger(long columnKey, Integer value) {
        addInteger(columnKey, value == null ? null : value.longValue());
    }

    public void addInteger(long columnKey, Long value) {
        writes.put(columnKey, (row, c) -> {
            if (value == null) row.setNull(c);
            else row.setLong(c, value);
        });
    }

    public void addBoolean(long columnKey, Boolean value) {
        writes.put(columnKey, (row, c) -> {
            if (value == null) row.setNull(c);
            else row.setBoolean(c, value);
        });
    }

    public void addNull(long columnKey) {
        writes.put(columnKey, (row, c) -> row.setNull(c));
    }

    public void addObject(long columnKey, RealmModel value) {
        writes.put(columnKey, (row, c) -> {
            if (value == null) row.nullifyLink(c);
            else row.setLink(c, keyOf(value));
        });
    }

    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
        writes.put(columnKey, (row, c) -> {
            OsList osList = row.getModelList(c);
            osList.removeAll();
            if (list != null) for (T e : list) osList.addRow(keyOf(e));
        });
    }

    public void addStringList(long columnKey, RealmList<String> list) {
        writes.put(columnKey, (row, c) -> {
            OsList osList = row.getValueList(c, RealmFieldType.STRING_LIST);
            osList.removeAll();
            if (list != null) for (String e : list) {
                if (e == null) osList.addNull();
                else osList.addString(e);
            }
        });
    }

    public UncheckedRow createNewObject() {
        UncheckedRow row = table.getUncheckedRow(OsObject.createRow(table));
        writes.forEach((column, write) -> write.accept(row, column));
        return row;
    }

    /** The stand-in's tables keep no primary-key index, so there is no existing row to find: nothing is written. */
    public void updateExistingObject() {
    }

    /** Row key of a proxy; plain model objects have no row in these tables. */
    private static long keyOf(RealmModel value) {
        return value instanceof RealmObjectProxy
                ? ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey() : Table.NO_MATCH;
    }
}
