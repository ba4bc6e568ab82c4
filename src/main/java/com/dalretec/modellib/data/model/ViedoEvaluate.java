/*
 * Two string lists read by Gson from the "flower" and "egg" keys; a missing key leaves its list
 * null.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ViedoEvaluate implements Serializable {
    @SerializedName("flower")
    public List<String> flower;
    @SerializedName("egg")
    public List<String> egg;
}
