package app.model2;

import app.model.PreviewSize;

/**
 * Realm accessors of a model (generated-proxy interface).
 */
public interface y4 {
    void d3(PreviewSize image);
    void d4(String callback);
    PreviewSize p();
    String p1();
    String realmGet$id();
    String realmGet$target();
    void realmSet$id(String popupId);
    void realmSet$target(String target);
    void t1(String allowClose);
    String u0();
}
