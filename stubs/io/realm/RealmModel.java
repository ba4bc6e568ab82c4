// Stand-in for RealmModel (io.realm): marker interface of model classes, see README.md.
package io.realm;

public interface RealmModel {
}
