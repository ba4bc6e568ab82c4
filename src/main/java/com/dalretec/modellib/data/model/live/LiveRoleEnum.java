/*
 * Maps integer role codes to named roles with labels.
 */
package com.dalretec.modellib.data.model.live;

/**
 * 直播角色枚举
 */

public enum LiveRoleEnum {
    Audience(0, "观众"),
    Manager(1, "管理员"),
    Anchor(10, "主播"),
    HOST(30, "主持人"),
    Controller(20, "场控");

    public int role;
    public String desc;

    LiveRoleEnum(int role, String desc) {
        this.role = role;
        this.desc = desc;
    }

    /**
     * Matches the exact code, so the order of the constants does not matter; an unknown code such
     * as 5 returns Audience.
     */
    public static LiveRoleEnum getRole(int role) {
        for (LiveRoleEnum lre : values()) {
            if (lre.role == role) return lre;
        }
        return LiveRoleEnum.Audience;
    }
}
