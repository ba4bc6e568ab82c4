// Stand-in for RealmQuery (io.realm): equality filters over the in-memory store, see README.md.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Async forms run at once: their results are already loaded when returned. */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return filter(fieldName, value);
    }

    private RealmQuery<E> filter(String fieldName, Object value) {
        realm.checkIfValid();
        Field field = Store.field(clazz, fieldName);
        if (value != null && kind(field.getType()) != kind(value.getClass())) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was " + kind(field.getType())
                    + ", expected " + kind(value.getClass()) + ".");
        }
        fields.add(field);
        values.add(Store.normalize(value));
        return this;
    }

    private static String kind(Class<?> c) {
        if (c == String.class) return "STRING";
        if (c == boolean.class || c == Boolean.class) return "BOOLEAN";
        if (c == int.class || c == Integer.class || c == long.class || c == Long.class
                || c == short.class || c == Short.class || c == byte.class || c == Byte.class) return "INTEGER";
        return c.getSimpleName();
    }

    public E findFirst() {
        List<E> found = find(true);
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, find(false));
    }

    /** The first match, or (as Realm does) a loaded object whose isValid() is false when nothing matched. */
    public E findFirstAsync() {
        E first = findFirst();
        return first != null ? first : realm.store.placeholder(clazz);
    }

    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    @SuppressWarnings("unchecked")
    private List<E> find(boolean firstOnly) {
        realm.checkIfValid();
        List<E> out = new ArrayList<>();
        for (Object o : realm.store.table(clazz)) {
            if (!RealmObject.isValid((RealmModel) o) || !matches(o)) continue;
            out.add((E) o);
            if (firstOnly) break;
        }
        return out;
    }

    private boolean matches(Object o) {
        for (int i = 0; i < fields.size(); i++) {
            if (!Objects.equals(Store.normalize(Store.read(fields.get(i), o)), values.get(i))) return false;
        }
        return true;
    }
}
