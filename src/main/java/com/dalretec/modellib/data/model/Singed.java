/*
 * Sign-in state from JSON, with is_sign_in kept as a string rather than a boolean, plus the
 * images_url and explain texts.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("all")
public class Singed implements Serializable {

    @SerializedName("is_sign_in")
    public String is_sign_in;
    @SerializedName("images_url")
    public String images_url;
    @SerializedName("explain")
    public String explain;
}
