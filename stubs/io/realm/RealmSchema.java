// Stand-in for RealmSchema (io.realm): in-memory, see README.md.
package io.realm;

import io.realm.internal.ColumnInfo;

import java.util.Map;

/** Class schemas exist on demand (the stand-in has no generated model list); they record the fields migrations add. */
public class RealmSchema {
    private final BaseRealm realm;
    private final boolean mutable;

    RealmSchema(BaseRealm realm, boolean mutable) {
        this.realm = realm;
        this.mutable = mutable;
    }

    public RealmObjectSchema get(String className) {
        Map<String, RealmFieldType> fields = realm.store.schema.computeIfAbsent(className, k -> Store.ordered());
        return new RealmObjectSchema(className, fields, mutable);
    }

    /** Used by generated proxies through a mediator; the stand-in has none. */
    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("The in-memory Realm stand-in keeps no column info for "
                + clazz.getName() + "; generated proxies are not used at run time.");
    }
}
