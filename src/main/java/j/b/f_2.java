package j.b;

import io.realm.internal.OsSet;

public class f_2 extends a3<byte[]> {

    public f_2(OsSet osSet, a_2 realm) {
        super(osSet, realm);
    }

    @Override
    public byte[] a(int pos) {
        Object value = this.a.L(pos);
        if (value == null) {
            return null;
        }
        return (byte[]) value;
    }
}
