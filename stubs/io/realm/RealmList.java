// Stand-in for RealmList (io.realm): a plain list that a store can manage, see README.md.
package io.realm;

import io.realm.internal.OsList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    final List<E> data = new ArrayList<>();
    /** Non-null while the list belongs to a managed object. */
    transient Store store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) throw new IllegalArgumentException("The objects argument cannot be null");
        Collections.addAll(data, objects);
    }

    /** Used by generated proxies for a managed list column. */
    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.store = realm.store;
    }

    public boolean isManaged() {
        return store != null;
    }

    public boolean isValid() {
        return true;
    }

    @Override
    public E get(int location) {
        return data.get(location);
    }

    @Override
    public int size() {
        return data.size();
    }

    @Override
    public E set(int location, E object) {
        return data.set(location, managed(object));
    }

    @Override
    public void add(int location, E object) {
        data.add(location, managed(object));
        modCount++;
    }

    @Override
    public E remove(int location) {
        if (store != null) store.checkInTransaction();
        modCount++;
        return data.remove(location);
    }

    /** Deletes the list's objects from the realm and empties the list. */
    public boolean deleteAllFromRealm() {
        if (store == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        store.checkInTransaction();
        if (data.isEmpty()) return false;
        for (E e : data) if (store.owns(e)) store.remove(e);
        data.clear();
        modCount++;
        return true;
    }

    /** Adding an unmanaged object to a managed list copies it into the realm, as Realm does. */
    private E managed(E object) {
        if (store == null) return object;
        store.checkInTransaction();
        return object instanceof RealmModel ? store.copyIn(object, true, Store.newSeen()) : object;
    }
}
