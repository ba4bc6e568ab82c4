// Stand-in for RealmResults (io.realm): a loaded list of managed objects, see README.md.
package io.realm;

import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.List;

/** The objects a query found; objects deleted since then drop out of it. */
public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> data;

    RealmResults(Realm realm, List<E> data) {
        this.realm = realm;
        this.data = data;
    }

    private List<E> live() {
        data.removeIf(e -> !RealmObject.isValid((RealmModel) e));
        return data;
    }

    @Override
    public E get(int location) {
        return live().get(location);
    }

    @Override
    public int size() {
        return live().size();
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.store.checkInTransaction();
        if (live().isEmpty()) return false;
        for (E e : data) realm.store.remove(e);
        data.clear();
        return true;
    }

    public void deleteFromRealm(int location) {
        realm.checkIfValid();
        realm.store.remove(live().get(location));
        data.remove(location);
    }

    /** Emits these results once and completes. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.just(this);
    }
}
