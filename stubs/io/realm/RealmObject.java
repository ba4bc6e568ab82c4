// Stand-in for RealmObject (io.realm): model superclass, in-memory, see README.md.
package io.realm;

import io.reactivex.Flowable;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * A managed object is a plain instance of the model class held by a store: copyToRealm and the queries
 * hand those out. The two fields below are transient so Gson and the copies skip them.
 */
public abstract class RealmObject implements RealmModel {
    transient Store store;
    transient boolean removed;

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isLoaded() {
        return true;
    }

    /** Emits this object once (its query already ran) and completes. */
    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> Flowable<E> asFlowable() {
        if (store == null) throw new IllegalArgumentException("Cannot create Observables from unmanaged RealmObjects");
        return Flowable.just((E) this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObject) || ((RealmObject) object).store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        RealmObject o = (RealmObject) object;
        if (o.removed) throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        o.store.remove(o);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            Row row = ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm();
            return row != null && row.isValid();
        }
        return object != null && !(object instanceof RealmObject && ((RealmObject) object).removed);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy || (object instanceof RealmObject && ((RealmObject) object).store != null);
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }
}
