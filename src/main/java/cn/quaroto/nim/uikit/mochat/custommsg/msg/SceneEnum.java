/*
 * Maps scene strings to four constants, and getEnum turns a string back into one.
 */
package cn.quaroto.nim.uikit.mochat.custommsg.msg;

public enum SceneEnum {
    CHAT("chat"),
    USER_INFO("userinfo"),
    VIDEO("video"),
    AUDIO("audio");
    private String value;

    SceneEnum(String value) {
        this.value = value;
    }
    /**
     * Scans values() with a case-sensitive equals, so null, "Video" or any unknown string falls
     * through to CHAT.
     */
    public static SceneEnum getEnum(String value) {
        for (SceneEnum se : values()) {
            if (se.getValue().equals(value)) {
                return se;
            }
        }
        return CHAT;
    }
    public String getValue() {
        return value;
    }
}
