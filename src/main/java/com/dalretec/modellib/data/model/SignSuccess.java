/*
 * Holds two explanation texts from JSON, under continuous_explain and gold_explain; nothing else
 * is read.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("all")
public class SignSuccess implements Serializable {

    @SerializedName("continuous_explain")
    public String continuous_explain;
    @SerializedName("gold_explain")
    public String gold_explain;
}
