/*
 * Gson envelope that unwraps one DynamicModel from the JSON "blog" field.
 */
package app.model.dynamic;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

public class DynamicWrapper {
    @SerializedName("blog")
    public DynamicModel blog;
}
