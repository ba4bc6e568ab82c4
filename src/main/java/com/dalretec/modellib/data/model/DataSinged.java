package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The daily sign-in status: the seven days and the streak text. */
public class DataSinged implements Serializable {

    @SerializedName("singeds")
    public List<Singed> singeds;

    @SerializedName("continuous_explain")
    public String continuous_explain;
}
