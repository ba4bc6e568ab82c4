package app.model2;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface LabelInfoProxyInterface {
    String realmGet$name();
    String realmGet$value();
    void realmSet$name(String value);
    void realmSet$value(String value);
}
