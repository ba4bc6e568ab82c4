/*
 * Links a string key to a Photo so an icon can be stored in Realm under that key. Neither field
 * carries a Gson name. cascadeDelete removes only the linked Photo and leaves this object's own
 * row in place.
 */
package app.model;

import app.cache.Cascadable;
import app.model2.KeyedIconRealmInterface;
import io.realm.RealmObject;

public class KeyedIcon extends RealmObject implements Cascadable, KeyedIconRealmInterface {
    public String key;
    public Photo icon;

    @Override
    public void cascadeDelete() {
        if (icon != null) {
            icon.deleteFromRealm();
        }
    }

    /**
     * Realm requires a public no-argument constructor on its model classes, alongside the
     * two-argument one below.
     */
    public KeyedIcon() {
    }

    public KeyedIcon(String key, Photo icon) {
        setKey(key);
        setIcon(icon);
    }

    @Override
    public void setIcon(Photo icon) {
        this.icon = icon;
    }

    @Override
    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public Photo realmGet$icon() {
        return this.icon;
    }
}
