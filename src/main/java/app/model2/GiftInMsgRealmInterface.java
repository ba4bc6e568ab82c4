package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface GiftInMsgRealmInterface {
    String realmGet$animType();
    String realmGet$frame_num();
    String realmGet$frame_zip();
    String realmGet$frame_zip_md5();
    String realmGet$id();
    String realmGet$name();
    int realmGet$price();
    String realmGet$special_zip();
    String realmGet$special_zip_md5();
    String realmGet$src();
    void realmSet$animType(String animType);
    void realmSet$frame_num(String frame_num);
    void realmSet$frame_zip(String frame_zip);
    void realmSet$frame_zip_md5(String frame_zip_md5);
    void realmSet$id(String id);
    void realmSet$name(String name);
    void realmSet$price(int price);
    void realmSet$special_zip(String special_zip);
    void realmSet$special_zip_md5(String special_zip_md5);
    void realmSet$src(String src);
}
