package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface f7 {
    void J4(int code);
    void T(String deviceModel);
    void Y0(String appChannel);
    String f4();
    void i2(String info);
    String l();
    String m4();
    int z2();
}
