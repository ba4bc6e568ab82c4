package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface PhotoRealmInterface {
    int getHeight();
    int getWidth();
    String realmGet$url();
    void realmSet$url(String value);
    void setHeight(int height);
    void setWidth(int width);
}
