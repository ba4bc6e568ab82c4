/*
 * Holds the logged-in account as one Realm row, which Gson fills from server JSON keys such as
 * userid, token, imtoken and sysinit. The rest of the app reads and writes it through the
 * LoginInfoInterface accessors, each of which reads or writes a single field directly. The
 * constructor fixes the primary key at 1, so every instance maps to the same row. cascadeDelete
 * removes the linked AppConfig and then the account itself.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;

import app.cache.Cascadable;
import app.model2.LoginInfoInterface;
import io.realm.RealmObject;

public class AccountInfo extends RealmObject implements LoginInfoInterface, Cascadable {
    /**
     * Primary key. The constructor sets it to 1, so every instance built in code shares key 1 and
     * at most one account row can exist under it.
     */
    @PrimaryKey
    public int localId;

    @SerializedName("userid")
    public String userId;

    @SerializedName("username")
    public String username;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("password")
    public String password;

    @SerializedName("token")
    public String token;

    @SerializedName("imtoken")
    public String imToken;

    @SerializedName("gender")
    public int gender;

    @SerializedName("setinfo")
    public int setInfo;

    /**
     * The nested AppConfig from the "sysinit" key. It is the one linked Realm object here, and
     * cascadeDelete removes it along with the account.
     */
    @SerializedName("sysinit")
    public AppConfig sysInit;

    @Override
    public void cascadeDelete() {
        // sysInit is read before deleteFromRealm because a deleted Realm object's fields can no
        // longer be read, so the linked config would be unreachable afterwards.
        if (getSysInit() != null) {
            getSysInit().deleteFromRealm();
        }
        deleteFromRealm();
    }

    /**
     * Runs for each new AccountInfo, so a fresh object already has localId 1 before any field is
     * set.
     */
    public AccountInfo() {
        setLocalId(1);
    }

    @Override
    public int getSetInfo() {
        return setInfo;
    }

    @Override
    public void setLocalId(int localId) {
        this.localId = localId;
    }

    @Override
    public String getMobile() {
        return this.mobile;
    }

    @Override
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String getToken() {
        return this.token;
    }

    /**
     * Returns the primary key localId under the _id accessor name.
     */
    @Override
    public int realmGet$_id() {
        return this.localId;
    }

    @Override
    public int realmGet$gender() {
        return this.gender;
    }

    @Override
    public String realmGet$userid() {
        return this.userId;
    }

    @Override
    public String realmGet$username() {
        return this.username;
    }

    @Override
    public void realmSet$gender(int value) {
        this.gender = value;
    }

    @Override
    public void realmSet$userid(String value) {
        this.userId = value;
    }

    @Override
    public void realmSet$username(String value) {
        this.username = value;
    }

    @Override
    public void setSysInit(AppConfig sysInit) {
        this.sysInit = sysInit;
    }

    @Override
    public AppConfig getSysInit() {
        return this.sysInit;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void setSetInfo(int isSetUp) {
        this.setInfo = isSetUp;
    }

    @Override
    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    @Override
    public String getPassword() {
        return this.password;
    }

    @Override
    public String getImToken() {
        return this.imToken;
    }
}
