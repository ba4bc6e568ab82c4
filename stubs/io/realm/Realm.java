// Stand-in for Realm (io.realm): in-memory, see README.md.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {
    static volatile boolean initialized;
    private static volatile RealmConfiguration defaultConfiguration;

    private Realm(RealmConfiguration configuration, Store store) {
        super(configuration, store);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /** The context is not kept: nothing is written to disk. Sets the default configuration ("default.realm"). */
    public static synchronized void init(Context context) {
        if (!initialized) {
            initialized = true;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return getInstance(configuration);
    }

    /** A new instance on the named store; the store (and its data) is shared by every configuration of that name. */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        return new Realm(configuration, Store.open(configuration));
    }

    /** Drops the in-memory data of that configuration's name. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return Store.delete(configuration);
    }

    @Override
    public RealmSchema getSchema() {
        checkIfValid();
        return new RealmSchema(this, false);
    }

    /** Synchronous: runs the transaction on the calling thread, cancelling it if it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkIfValid();
        return store.copyIn(object, false, Store.newSeen());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        checkIfValid();
        Map<Object, Object> seen = Store.newSeen();
        List<E> out = new ArrayList<>();
        for (E e : objects) out.add(store.copyIn(e, false, seen));
        return out;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkIfValid();
        return store.copyIn(object, true, Store.newSeen());
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        Map<Object, Object> seen = Store.newSeen();
        for (RealmModel e : objects) store.copyIn(e, true, seen);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        store.deleteAll(clazz);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        checkValidManaged(realmObject);
        return (E) Store.detach(realmObject, Store.newSeen());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        if (realmObjects == null) return new ArrayList<>(0);
        Map<Object, Object> seen = Store.newSeen();
        List<E> out = new ArrayList<>();
        for (E e : realmObjects) {
            checkValidManaged(e);
            out.add((E) Store.detach(e, seen));
        }
        return out;
    }

    private static void checkValidManaged(RealmModel object) {
        if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    /** Used by generated proxies (JSON import): a new managed object with default field values. */
    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        checkIfValid();
        return store.create(clazz, false, null);
    }

    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue,
                                                         List<String> excludeFields) {
        checkIfValid();
        return store.create(clazz, true, primaryKeyValue);
    }

    /** Used by generated proxies: a working row table per model class, not connected to the stored objects. */
    public io.realm.internal.Table getTable(Class<? extends RealmModel> clazz) {
        checkIfValid();
        return store.internalTables.computeIfAbsent("class_" + clazz.getSimpleName(), io.realm.internal.Table::new);
    }
}
