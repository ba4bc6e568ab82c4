// Stand-in for DynamicRealmObject (io.realm): an object read by class name, see README.md.
package io.realm;

public class DynamicRealmObject extends RealmObject {
}
