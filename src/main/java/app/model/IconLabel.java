/*
 * Mutable pair of an int icon and a String name. The constructor sets both, and the setters can
 * change them later; the class has no JSON annotations.
 */
package app.model;

public class IconLabel {
    private int icon;
    private String name;

    public IconLabel(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return this.icon;
    }

    public String getName() {
        return this.name;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }
}
