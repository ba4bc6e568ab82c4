package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface AdminStatusRealmInterface {
    int getAdmin();
    int getFreezeAction();
    int getFreezeUser();
    void setAdmin(int admin);
    void setFreezeAction(int freezeAction);
    void setFreezeUser(int freezeUser);
}
