/*
 * Pairs a gift count with a title and a description, built in code or read from JSON.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftNumInfo implements Serializable {

    @SerializedName("num")
    public int num;

    @SerializedName("num_desc")
    public String numDesc;

    @SerializedName("num_title")
    public String numTitle;

    /**
     * Takes the title before the description.
     */
    public GiftNumInfo(int num, String numTitle, String numDesc) {
        this.num = num;
        this.numTitle = numTitle;
        this.numDesc = numDesc;
    }
}
