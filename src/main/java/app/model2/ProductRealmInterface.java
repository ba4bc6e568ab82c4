package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface ProductRealmInterface {
    String realmGet$appstoreBuyid();
    String realmGet$cou_id();
    String realmGet$currency();
    String realmGet$description();
    String realmGet$icon();
    String realmGet$id();
    String realmGet$one();
    String realmGet$payModes();
    String realmGet$price();
    String realmGet$priceText();
    String realmGet$subtitle();
    String realmGet$subtitleColor();
    String realmGet$target();
    String realmGet$title();
    String realmGet$titleColor();
    String realmGet$usable();
    void realmSet$appstoreBuyid(String appstoreBuyid);
    void realmSet$cou_id(String cou_id);
    void realmSet$currency(String currency);
    void realmSet$description(String description);
    void realmSet$icon(String icon);
    void realmSet$id(String id);
    void realmSet$one(String one);
    void realmSet$payModes(String payModes);
    void realmSet$price(String price);
    void realmSet$priceText(String priceText);
    void realmSet$subtitle(String subtitle);
    void realmSet$subtitleColor(String subtitleColor);
    void realmSet$target(String target);
    void realmSet$title(String title);
    void realmSet$titleColor(String titleColor);
    void realmSet$usable(String usable);
}
