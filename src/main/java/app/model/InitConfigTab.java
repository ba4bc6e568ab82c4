package app.model;

/** The tab column model under the name the InitConfig proxy uses (same Realm table "InitConfigTab" as ColumnInfo). */
public class InitConfigTab extends ColumnInfo {
}
