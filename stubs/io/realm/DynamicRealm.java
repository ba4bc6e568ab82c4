// Stand-in for DynamicRealm (io.realm): the realm a migration gets, in-memory, see README.md.
package io.realm;

public class DynamicRealm extends BaseRealm {
    DynamicRealm(RealmConfiguration configuration, Store store) {
        super(configuration, store);
    }

    @Override
    public RealmSchema getSchema() {
        checkIfValid();
        return new RealmSchema(this, true);
    }
}
