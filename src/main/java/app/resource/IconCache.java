package app.resource;

import java.util.List;

import app.model.KeyedIcon;
import app.model.Photo;

/**
 * The label and VIP icons of the init config, by key, kept for the lists that show them.
 */
public class IconCache {

    private static final IconCache instance = new IconCache();

    private List<KeyedIcon> icons;

    public static IconCache getInstance() {
        return instance;
    }

    public void setIcons(List<KeyedIcon> icons) {
        this.icons = icons;
    }

    public List<KeyedIcon> getIcons() {
        return icons;
    }

    public Photo getIcon(String key) {
        if (icons == null || key == null) return null;
        for (KeyedIcon icon : icons) {
            if (key.equals(icon.getKey())) return icon.realmGet$icon();
        }
        return null;
    }
}
