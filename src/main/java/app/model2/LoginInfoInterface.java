package app.model2;

import app.model.AppConfig;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface LoginInfoInterface {
    String getImToken();
    String getMobile();
    String getPassword();
    int getSetInfo();
    AppConfig getSysInit();
    String getToken();
    int realmGet$_id();
    int realmGet$gender();
    String realmGet$userid();
    String realmGet$username();
    void realmSet$gender(int value);
    void realmSet$userid(String value);
    void realmSet$username(String value);
    void setImToken(String imToken);
    void setLocalId(int localId);
    void setMobile(String mobile);
    void setPassword(String password);
    void setSetInfo(int isSetUp);
    void setSysInit(AppConfig sysInit);
    void setToken(String token);
}
