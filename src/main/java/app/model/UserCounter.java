/*
 * Realm model of an integer count keyed by user id; cascadeDelete removes only this row.
 */
package app.model;

import app.cache.Cascadable;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserCounter extends RealmObject implements Cascadable {
    @PrimaryKey
    public String userId;
    public int count;

    @Override
    public void cascadeDelete() {
        deleteFromRealm();
    }
}
