/*
 * Wraps a response whose data object carries one server address string; Gson leaves data null when
 * the key is absent.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveInitResult implements Serializable{

    @SerializedName("data")
    public LiveInitInfo data;

    public static class LiveInitInfo implements Serializable{
        /**
         * 服务器地址
         */
        @SerializedName("address")
        public String address;

    }

}
