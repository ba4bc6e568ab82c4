package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface GiftRealmInterface {
    String realmGet$animType();
    String realmGet$desc();
    String realmGet$frame_num();
    String realmGet$frame_zip();
    String realmGet$frame_zip_md5();
    String realmGet$id();
    String realmGet$image();
    String realmGet$limit();
    String realmGet$multi();
    int realmGet$multi_amount();
    String realmGet$name();
    int realmGet$price();
    String realmGet$special_zip();
    String realmGet$special_zip_md5();
    String realmGet$tag();
    String realmGet$tips();
    String realmGet$type();
    void realmSet$animType(String animType);
    void realmSet$desc(String desc);
    void realmSet$frame_num(String frame_num);
    void realmSet$frame_zip(String frame_zip);
    void realmSet$frame_zip_md5(String frame_zip_md5);
    void realmSet$id(String id);
    void realmSet$image(String image);
    void realmSet$limit(String limit);
    void realmSet$multi(String multi);
    void realmSet$multi_amount(int multi_amount);
    void realmSet$name(String name);
    void realmSet$price(int price);
    void realmSet$special_zip(String special_zip);
    void realmSet$special_zip_md5(String special_zip_md5);
    void realmSet$tag(String tag);
    void realmSet$tips(String tips);
    void realmSet$type(String type);
}
