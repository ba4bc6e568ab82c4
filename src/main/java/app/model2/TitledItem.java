/*
 * Declares accessors for an item's type, name and title strings and its integer count.
 */
package app.model2;

public interface TitledItem {
	String realmGet$type();

	int getCount();

	void realmSet$title(String title);

	String realmGet$name();

	void realmSet$type(String type);

	String realmGet$title();

	void realmSet$name(String name);

	void setCount(int count);
}
