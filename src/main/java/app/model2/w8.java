package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface w8 {
    void H3(String idCard);
    void N(int state);
    String V();
    int l5();
    void m2(String realName);
    String realmGet$dateline();
    void realmSet$dateline(String dateline);
    String y5();
}
