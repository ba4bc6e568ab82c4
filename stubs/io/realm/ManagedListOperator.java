// Stand-in for Realm's list operator (io.realm): the value operations of a managed list, see README.md.
package io.realm;

import io.realm.internal.OsList;

public abstract class ManagedListOperator<T> {
    protected final BaseRealm realm;
    protected final OsList osList;
    protected final Class<T> clazz;

    public ManagedListOperator(BaseRealm realm, OsList osList, Class<T> clazz) {
        this.realm = realm;
        this.osList = osList;
        this.clazz = clazz;
    }

    public abstract void add(Object value);

    public abstract void insertAt(int location, Object value);

    public abstract void set(int location, Object value);

    public abstract T get(int index);

    public abstract boolean isManaged();

    public abstract void checkElementType(Object value);
}
