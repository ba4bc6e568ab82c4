// Stand-in for RealmObjectSchema (io.realm): in-memory, see README.md.
package io.realm;

import java.util.Date;
import java.util.Map;

public class RealmObjectSchema {
    private final String className;
    private final Map<String, RealmFieldType> fields;
    private final boolean mutable;

    RealmObjectSchema(String className, Map<String, RealmFieldType> fields, boolean mutable) {
        this.className = className;
        this.fields = fields;
        this.mutable = mutable;
    }

    public String getClassName() {
        return className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        if (!mutable) {
            throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
        }
        RealmFieldType type = typeOf(fieldType);
        if (fields.putIfAbsent(fieldName, type) != null) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmFieldType getFieldType(String fieldName) {
        RealmFieldType type = fields.get(fieldName);
        if (type == null) throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        return type;
    }

    private static RealmFieldType typeOf(Class<?> c) {
        if (c == String.class) return RealmFieldType.STRING;
        if (c == int.class || c == Integer.class || c == long.class || c == Long.class
                || c == short.class || c == Short.class || c == byte.class || c == Byte.class) return RealmFieldType.INTEGER;
        if (c == boolean.class || c == Boolean.class) return RealmFieldType.BOOLEAN;
        if (c == float.class || c == Float.class) return RealmFieldType.FLOAT;
        if (c == double.class || c == Double.class) return RealmFieldType.DOUBLE;
        if (c == Date.class) return RealmFieldType.DATE;
        if (c == byte[].class) return RealmFieldType.BINARY;
        throw new IllegalArgumentException("Realm doesn't support this field type: " + c.getSimpleName());
    }
}
