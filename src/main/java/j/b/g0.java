package j.b;

import io.realm.DynamicRealmObject;
import io.realm.internal.OsSet;

public class g0 extends a3<DynamicRealmObject> {
    private final String d;

    public g0(OsSet osSet, a_2 realm, String className) {
        super(osSet, realm);
        this.d = className;
    }

    @Override
    public DynamicRealmObject a(int pos) {
        long rowKey = this.a.J(pos);
        return this.b.Q(DynamicRealmObject.class, this.d, rowKey);
    }
}
