// Stand-in for Realm's storage (io.realm, no Realm counterpart): the in-memory data of one named realm, see README.md.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.internal.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/** One realm's objects, kept per configuration name for the life of the process. */
final class Store {
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final Map<Class<?>, List<Object>> tables = new ConcurrentHashMap<>();
    final Map<String, Table> internalTables = new ConcurrentHashMap<>();
    final Map<String, Map<String, RealmFieldType>> schema = new ConcurrentHashMap<>();
    final ReentrantLock writeLock = new ReentrantLock();
    volatile long schemaVersion;
    volatile long version;
    int openInstances;
    private Map<Class<?>, List<Object>> snapshot;

    private Store(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /** Opens (or creates) the store of a configuration and runs its migration when the schema version rose. */
    static synchronized Store open(RealmConfiguration config) {
        Store store = STORES.get(config.name);
        if (store == null) {
            store = new Store(config.schemaVersion);
            STORES.put(config.name, store);
            return store;
        }
        if (config.schemaVersion < store.schemaVersion) {
            throw new IllegalArgumentException(String.format("Provided schema version %d is less than last set version %d.",
                    config.schemaVersion, store.schemaVersion));
        }
        if (config.schemaVersion > store.schemaVersion) {
            if (config.migration != null) {
                DynamicRealm dynamicRealm = new DynamicRealm(config, store);
                dynamicRealm.beginTransaction();
                try {
                    config.migration.migrate(dynamicRealm, store.schemaVersion, config.schemaVersion);
                    store.schemaVersion = config.schemaVersion;
                    dynamicRealm.commitTransaction();
                } finally {
                    if (dynamicRealm.isInTransaction()) dynamicRealm.cancelTransaction();
                    dynamicRealm.close();
                }
            } else {
                store.schemaVersion = config.schemaVersion;
            }
        }
        return store;
    }

    /** Drops a store's data; as in Realm, not while an instance of it is open. */
    static synchronized boolean delete(RealmConfiguration config) {
        Store store = STORES.get(config.name);
        if (store != null && store.openInstances > 0) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + config.getPath());
        }
        return STORES.remove(config.name) != null;
    }

    static synchronized void opened(Store store, int delta) {
        store.openInstances += delta;
    }

    List<Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new CopyOnWriteArrayList<>());
    }

    // ---- transactions ----

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        snapshot = new HashMap<>();
        tables.forEach((c, l) -> snapshot.put(c, new ArrayList<>(l)));
    }

    void commit() {
        checkInTransaction();
        snapshot = null;
        version++;
        writeLock.unlock();
    }

    /** Restores which objects exist; field values changed on managed objects are not rolled back. */
    void cancel() {
        checkInTransaction();
        Set<Object> kept = Collections.newSetFromMap(new IdentityHashMap<>());
        snapshot.values().forEach(kept::addAll);
        tables.forEach((c, list) -> {
            for (Object o : list) if (!kept.contains(o)) markRemoved(o, true);
            list.clear();
        });
        snapshot.forEach((c, list) -> {
            for (Object o : list) markRemoved(o, false);
            table(c).addAll(list);
        });
        snapshot = null;
        writeLock.unlock();
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- objects ----

    boolean owns(Object o) {
        return o instanceof RealmObject && ((RealmObject) o).store == this && !((RealmObject) o).removed;
    }

    private void add(Object o) {
        table(o.getClass()).add(o);
        if (o instanceof RealmObject) ((RealmObject) o).store = this;
    }

    void remove(Object o) {
        checkInTransaction();
        List<Object> list = tables.get(o.getClass());
        if (list != null) list.removeIf(e -> e == o);
        markRemoved(o, true);
    }

    void deleteAll(Class<?> clazz) {
        checkInTransaction();
        List<Object> list = tables.get(clazz);
        if (list == null) return;
        for (Object o : list) markRemoved(o, true);
        list.clear();
    }

    private static void markRemoved(Object o, boolean removed) {
        if (o instanceof RealmObject) ((RealmObject) o).removed = removed;
    }

    /** An object that findFirstAsync returns when nothing matched: loaded, managed, not valid. */
    <E> E placeholder(Class<E> clazz) {
        E e = newInstance(clazz);
        if (e instanceof RealmObject) {
            ((RealmObject) e).store = this;
            ((RealmObject) e).removed = true;
        }
        return e;
    }

    <E> E create(Class<E> clazz, boolean withPrimaryKey, Object primaryKey) {
        checkInTransaction();
        Field pk = primaryKey(clazz);
        if (withPrimaryKey != (pk != null)) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName() + (pk == null
                    ? "' has no primary key defined, use 'createObject(Class)' instead."
                    : "' has a primary key, use 'createObject(Class, Object)' instead."));
        }
        E e = newInstance(clazz);
        if (pk != null) {
            if (findByPrimaryKey(clazz, pk, primaryKey) != null) {
                throw new RealmException("Primary key value already exists: " + primaryKey + " .");
            }
            write(pk, e, coerce(pk.getType(), primaryKey));
        }
        add(e);
        return e;
    }

    /** copyToRealm / insert (update=false) and insertOrUpdate / copyToRealmOrUpdate (update=true): a deep managed copy. */
    @SuppressWarnings("unchecked")
    <E> E copyIn(E object, boolean update, Map<Object, Object> seen) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        checkInTransaction();
        if (object instanceof RealmObject && ((RealmObject) object).store == this) {
            if (((RealmObject) object).removed) {
                throw new IllegalArgumentException("Only valid managed objects can be copied into Realm.");
            }
            return object;
        }
        Object done = seen.get(object);
        if (done != null) return (E) done;
        Class<?> clazz = object.getClass();
        Field pk = primaryKey(clazz);
        Object existing = pk == null ? null : findByPrimaryKey(clazz, pk, read(pk, object));
        if (existing != null && !update) {
            throw new RealmException("Primary key value already exists: " + read(pk, object) + " .");
        }
        Object target = existing != null ? existing : newInstance(clazz);
        seen.put(object, target);
        for (Field f : fields(clazz)) write(f, target, managedValue(read(f, object), update, seen));
        if (existing == null) add(target);
        return (E) target;
    }

    private Object managedValue(Object value, boolean update, Map<Object, Object> seen) {
        if (value instanceof RealmModel) return copyIn(value, update, seen);
        if (!(value instanceof RealmList)) return value;
        Object done = seen.get(value);
        if (done != null) return done;
        RealmList<Object> list = new RealmList<>();
        seen.put(value, list);
        for (Object e : (RealmList<?>) value) list.data.add(e instanceof RealmModel ? copyIn(e, update, seen) : e);
        list.store = this;
        return list;
    }

    /** copyFromRealm: a detached deep copy; RealmLists become unmanaged lists. */
    static Object detach(Object value, Map<Object, Object> seen) {
        if (!(value instanceof RealmModel) && !(value instanceof RealmList)) return value;
        Object done = seen.get(value);
        if (done != null) return done;
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            seen.put(value, list);
            for (Object e : (RealmList<?>) value) list.data.add(detach(e, seen));
            return list;
        }
        Object copy = newInstance(value.getClass());
        seen.put(value, copy);
        for (Field f : fields(value.getClass())) write(f, copy, detach(read(f, value), seen));
        return copy;
    }

    private Object findByPrimaryKey(Class<?> clazz, Field pk, Object value) {
        Object key = normalize(value);
        for (Object o : table(clazz)) if (Objects.equals(normalize(read(pk, o)), key)) return o;
        return null;
    }

    // ---- reflection ----

    /** Persisted fields: declared up to RealmObject, without static, transient, final, synthetic or @Ignore ones. */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> out = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || Modifier.isFinal(m) || f.isSynthetic()
                            || f.isAnnotationPresent(Ignore.class)) continue;
                    f.setAccessible(true);
                    out.add(f);
                }
            }
            return out;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) if (f.getName().equals(name)) return f;
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    static Object read(Field f, Object target) {
        try {
            return f.get(target);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + f, e);
        }
    }

    private static void write(Field f, Object target, Object value) {
        try {
            f.set(target, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write " + f, e);
        }
    }

    /** Integral numbers compare as Long, so an int field matches an Integer or Long argument. */
    static Object normalize(Object v) {
        return v instanceof Integer || v instanceof Short || v instanceof Byte ? Long.valueOf(((Number) v).longValue()) : v;
    }

    private static Object coerce(Class<?> type, Object v) {
        if (!(v instanceof Number)) return v;
        Number n = (Number) v;
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == short.class || type == Short.class) return n.shortValue();
        if (type == byte.class || type == Byte.class) return n.byteValue();
        return type == String.class ? String.valueOf(v) : v;
    }

    static Map<Object, Object> newSeen() {
        return new IdentityHashMap<>();
    }

    static <K, V> Map<K, V> ordered() {
        return Collections.synchronizedMap(new LinkedHashMap<>());
    }
}
