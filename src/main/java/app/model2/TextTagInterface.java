/*
 * Declares realmGet$/realmSet$ string accessors for a tag and its text.
 */
package app.model2;

public interface TextTagInterface {

    public String realmGet$tag();

    public void realmSet$tag(String value);

    public String realmGet$text();

    public void realmSet$text(String value);
}
