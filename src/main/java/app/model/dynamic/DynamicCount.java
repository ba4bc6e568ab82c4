/*
 * Gson model holding one integer count read from the "number" field.
 */
package app.model.dynamic;

import com.google.gson.annotations.SerializedName;

public class DynamicCount {
    @SerializedName("number")
    public int number;
}
