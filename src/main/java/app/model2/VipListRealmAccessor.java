package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface VipListRealmAccessor {
    String getExpired();
    String getExtDescription();
    String getFreecallTotal();
    String getNameShort();
    String realmGet$level();
    String realmGet$name();
    void realmSet$level(String value);
    void realmSet$name(String value);
    void setExpired(String expire_in);
    void setExtDescription(String description);
    void setFreecallTotal(String freecall_total);
    void setNameShort(String name_short);
}
