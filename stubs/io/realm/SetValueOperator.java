// Stand-in for Realm's set operator (io.realm): reads the values of a managed set, see README.md.
package io.realm;

import io.realm.internal.OsSet;

public abstract class SetValueOperator<E> {
    protected final OsSet osSet;
    protected final BaseRealm baseRealm;

    public SetValueOperator(OsSet osSet, BaseRealm baseRealm) {
        this.osSet = osSet;
        this.baseRealm = baseRealm;
    }

    public abstract E getValue(int position);
}
