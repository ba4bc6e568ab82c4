/*
 * Declares paired accessors for an entry's icon, label, subtitle and summary text values.
 */
package app.model2;

public interface ConfigEntry {
	void setIcon(String icon);

	String getIcon();

	String getLabel();

	void setLabel(String label);

	String getSubtitle();

	void setSubtitle(String subtitle);

	String getSummary();

	void setSummary(String summary);
}
