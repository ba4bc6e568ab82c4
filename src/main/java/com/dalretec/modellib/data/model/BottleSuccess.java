package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The drift-bottle home counts (GET /nearby/drift_bottle.php): throws and pick-ups left today, or "无限". */
@SuppressWarnings("all")
public class BottleSuccess implements Serializable {

    @SerializedName("throw_num")
    public String throw_num;
    @SerializedName("alvage_num")
    public String alvage_num;
}
