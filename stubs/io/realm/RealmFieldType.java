// Stand-in for RealmFieldType (io.realm): see README.md.
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, OBJECT, LIST, STRING_LIST
}
