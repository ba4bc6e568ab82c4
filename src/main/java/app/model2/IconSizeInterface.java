/*
 * Declares url string accessors and integer width and height accessors.
 */
package app.model2;

public interface IconSizeInterface {
    String realmGet$url();
    void realmSet$url(String value);
    void setWidth(int i);
    int getWidth();
    void setHeight(int i);
    int getHeight();
}
