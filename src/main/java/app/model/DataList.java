/*
 * Realm and Gson wrapper that holds the JSON data array as a RealmList of ConversationRealm.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * 列表数据
 */
public class DataList extends RealmObject {

    @SerializedName("data")
    public RealmList<ConversationRealm> items;
}
