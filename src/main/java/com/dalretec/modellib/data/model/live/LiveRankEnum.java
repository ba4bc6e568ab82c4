/*
 * Lists ranking and audience-list kinds, each with a lowercase key and a display label, and maps
 * either one back to a constant.
 */
package com.dalretec.modellib.data.model.live;

public enum LiveRankEnum {
    DAILY("daily", "日榜"),
    WEEKLY("weekly", "周榜"),
    TOTAL("total", "总榜"),
    ONLINE("online", "在线观众"),
    LINK("link", "连麦"),
    CONTROLLER("controller","场控列表");

    private String key;
    private String value;

    LiveRankEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Case-sensitive linear scan: "weekly" gives WEEKLY, while "Weekly", null or an unknown key
     * falls back to TOTAL, so the result is never null.
     */
    public static LiveRankEnum getEnumByKey(String key) {
        for (LiveRankEnum lre : LiveRankEnum.values()) {
            if (lre.getKey().equals(key)){
                return lre;
            }
        }
        return TOTAL;
    }

    /**
     * Same scan over the labels, with the same TOTAL fallback.
     */
    public static LiveRankEnum getEnumByValue(String value) {
        for (LiveRankEnum lre : LiveRankEnum.values()) {
            if (lre.getValue().equals(value)){
                return lre;
            }
        }
        return TOTAL;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
