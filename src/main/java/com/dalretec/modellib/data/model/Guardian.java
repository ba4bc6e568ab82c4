/*
 * Guardian data from JSON: guardscore and is_angel as ints, and freecall as a long.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("all")
public class Guardian implements Serializable {
    @SerializedName("guardscore")
    public int guardscore;
    @SerializedName("is_angel")
    public int isAngel;
    @SerializedName("freecall")
    public long freecall;

}
