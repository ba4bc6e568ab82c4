/*
 * Declares paired getters and setters for title, icon and value strings and an integer level.
 */
package app.model2;

public interface ItemInterface {
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$icon();
    void realmSet$icon(String value);
    String realmGet$value();
    void realmSet$value(String value);
    int realmGet$level();
    void realmSet$level(int value);
}
