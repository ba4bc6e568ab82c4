/*
 * Realm and Gson wrapper that holds the JSON data array as a RealmList of ChatBubbleInfo.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.chat.model.ChatBubbleInfo;
import io.realm.RealmList;
import io.realm.RealmObject;

public class ResourceList extends RealmObject {

    @SerializedName("data")
    public RealmList<ChatBubbleInfo> data;

}
