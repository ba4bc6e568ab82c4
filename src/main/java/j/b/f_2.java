/*
 * Supplies SetValueOperator with byte array elements of a Realm set, casting the value at a
 * position to byte[] and passing null elements through.
 */
package j.b;

import io.realm.BaseRealm;
import io.realm.SetValueOperator;
import io.realm.internal.OsSet;

public class f_2 extends SetValueOperator<byte[]> {

    public f_2(OsSet osSet, BaseRealm realm) {
        super(osSet, realm);
    }

    @Override
    public byte[] getValue(int pos) {
        Object value = this.osSet.getValueAtIndex(pos);
        if (value == null) {
            return null;
        }
        return (byte[]) value;
    }
}
