// Stand-in for OsObjectSchemaInfo (io.realm.internal): class schema of generated proxies, see ../README.md.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.LinkedHashMap;
import java.util.Map;

/** Column keys are the properties' positions in declaration order. */
public class OsObjectSchemaInfo {
    private final String className;
    private final Map<String, Long> columnKeys;

    private OsObjectSchemaInfo(String className, Map<String, Long> columnKeys) {
        this.className = className;
        this.columnKeys = columnKeys;
    }

    public String getClassName() {
        return className;
    }

    long getColumnKey(String internalName) {
        Long key = columnKeys.get(internalName);
        if (key == null) throw new IllegalArgumentException("Property '" + internalName + "' not found in '" + className + "'.");
        return key;
    }

    public static class Builder {
        private final String className;
        private final Map<String, Long> columnKeys = new LinkedHashMap<>();

        public Builder(String publicClassName, String internalClassName, boolean embedded, int persistedPropertyCapacity,
                       int computedPropertyCapacity) {
            this.className = internalClassName;
        }

        private Builder add(String internalName) {
            columnKeys.put(internalName, (long) columnKeys.size());
            return this;
        }

        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type, boolean isPrimaryKey,
                                            boolean isIndexed, boolean isRequired) {
            return add(internalName);
        }

        public Builder addPersistedLinkProperty(String publicName, String internalName, RealmFieldType type, String linkedClassName) {
            return add(internalName);
        }

        public Builder addPersistedValueListProperty(String publicName, String internalName, RealmFieldType type, boolean required) {
            return add(internalName);
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, new LinkedHashMap<>(columnKeys));
        }
    }
}
