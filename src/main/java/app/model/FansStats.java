/*
 * Groups five counters from one JSON block, each read into the nested FansStat shape.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class FansStats {

    @SerializedName("following")
    public FansStat following;

    @SerializedName("visitor")
    public FansStat visitor;

    @SerializedName("funs")
    public FansStat funs;

    @SerializedName("blog")
    public FansStat blog;

    @SerializedName("guardme")
    public FansStat guardme;

    /**
     * Each counter keeps number, incr and badgemode as strings, so callers must parse them before
     * doing any arithmetic.
     */
    public static class FansStat {

        @SerializedName("incr")
        public String incr;

        @SerializedName("badgemode")
        public String badgeMode;

        @SerializedName("number")
        public String number;
    }
}
