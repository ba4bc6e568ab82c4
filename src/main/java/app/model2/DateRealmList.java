/*
 * Adapts a native OsList of dates to the managed-list operator: each write casts the value to Date
 * and calls the matching date method on the OsList, and each read casts the stored value back to
 * Date.
 */
package app.model2;

import io.realm.BaseRealm;
import io.realm.ManagedListOperator;
import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Managed list of {@link java.util.Date} values backed by an {@link OsList}.
 */
public final class DateRealmList extends ManagedListOperator<Date> {

    public DateRealmList(BaseRealm realm, OsList osList, Class<Date> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void add(Object value) {
        osList.addDate((Date) value);
    }

    @Override
    public void insertAt(int location, Object value) {
        osList.insertDate(location, (Date) value);
    }

    @Override
    public void set(int location, Object value) {
        osList.setDate(location, (Date) value);
    }

    @Override
    @Nullable
    public Date get(int index) {
        return (Date) osList.getValue(index);
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    /**
     * A null passes this check, while any non-Date value is rejected with a message naming
     * java.util.Date and the actual class, so that add, insertAt and set can cast without failing.
     */
    @Override
    public void checkElementType(@Nullable Object value) {
        if (value == null) return;
        if (!(value instanceof Date)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "java.util.Date", value.getClass().getName()));
        }
    }
}
