/*
 * Supplies SetValueOperator with linked elements of a Realm set, resolving each position's row key
 * into a DynamicRealmObject of the class named by className.
 */
package j.b;

import io.realm.BaseRealm;
import io.realm.DynamicRealmObject;
import io.realm.SetValueOperator;
import io.realm.internal.OsSet;

public class g0 extends SetValueOperator<DynamicRealmObject> {
    private final String d;

    public g0(OsSet osSet, BaseRealm realm, String className) {
        super(osSet, realm);
        this.d = className;
    }

    @Override
    public DynamicRealmObject getValue(int pos) {
        long rowKey = this.osSet.getRowKey(pos);
        return this.baseRealm.get(DynamicRealmObject.class, this.d, rowKey);
    }
}
