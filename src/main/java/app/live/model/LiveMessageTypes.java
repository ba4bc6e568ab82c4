/*
 * Holds the string identifiers for live-room and chat message types as interface constants, so
 * code can refer to a type by name instead of by literal. The values mix upper case, lower case
 * and camel case, so a constant's name does not predict its value. For example, LIVING_LIKE is
 * "Living_Like" and LIVE_TEXT is "livetext". Whatever is matched against these must use the exact
 * value, including its case.
 */
package app.live.model;

/**
 * 消息类型
 */

public interface LiveMessageTypes {
    String UPDATE_EX = "UPDATE_EX";
    String CHATROOM_JOIN = "CHATROOM_JOIN"; // 进入直播间
    String GIFT_MULTI_END = "GIFT_MULTI_END";
    String CHATROOM_QUIT = "CHATROOM_QUIT"; // 退出直播间
    String LIVING_LIKE = "Living_Like"; //点赞
    String LIVE_TEXT = "livetext";
    String LIVE_WARNING = "LIVE_WARNING"; //警告
    String LIVE_INTERACTIVE = "LIVE_INTERACTIVE";
    String LIVE_END = "LIVE_END"; //主播结束直播
    String LIVING_LEAVE = "LIVING_LEAVE"; //离开直播间
    String LIVING_BACK = "LIVING_BACK"; //返回直播间
    String LIVING_AGREE_CONNECT_VIDEO = "Living_AgreeConnectVideo"; //接受直播连接
    String LIVING_PUSH_VIDEO = "Living_PushVideo"; //开播推送
    /**
     * These two values start with a lower-case "living_", unlike the "Living_" values above, and
     * differ only in their last word.
     */
    String LIVING_SPEAKING_USERS_REPORT = "living_SpeakingUsersReport";
    String LIVING_SPEAKING_MASTER_REPORT = "living_SpeakingMasterReport";
    String JOIN_CONNECTION = "JOIN_CONNECTION"; // 申请上麦
    String SYSTEM_PROMPT = "SYSTEM_PROMPT";  //系统提示

    String COUNT_DOWN = "COUNT_DOWN"; // 倒计时
    String MSGROOMNAME = "MSGROOMNAME";
    String LIVING_RECONNECT = "Living_Reconnect";//重新连接
    String END_CAMERA = "endcamera";
    String FULLSCREEN = "FULLSCREEN"; //进入全屏状态
    String UPDATE_SESSION_DATA = "UPDATE_SESSION_DATA";
    String LIVE_DICE = "LIVE_DICE"; // 骰子
    String AUTO_SHUTDOWN = "AUTO_SHUTDOWN";  //自动下播
    String REMIND_MSG = "REMIND_MSG";  //提醒消息

    String TEXT = "TEXT";   //普通文本
    String ROOM_ABNORMAL_OUT = "room_abnormal_out";
    String RICH_TEXT = "RICH_TEXT"; // 富文本
    String ROOM_ADMIN_OUT = "room_admin_out"; // 律管踢出直播间
    /**
     * GUARD and GUARD_ME share the prefix "guard", so a startsWith check on GUARD would also match
     * GUARD_ME; only exact equality keeps them apart.
     */
    String GUARD = "guard"; // 成为守护
    String CHATROOM_TOP = "chatroom_top";  //房间内公告
    String SWITCH = "switch";
    String GUARD_ME = "guardme";
    String CUSTOM_BOX = "CUSTOM_BOX";
    String TOOLTIP_DOT = "TOOLTIP_DOT";   //弹出tooltips广播
    String TIPS_TEXT = "TIPS_TEXT";
    String RANDOM_VIDEOCALL = "random_videocall";  //随机视频通话
    String UPDATE_GUARD_SCORE = "updateguardscore";
    String GREETINGS = "GREETINGS";
    String CHAT_CTRL = "chatctrl";
    String NIM_USER_INFO_DATA = "NIM_USER_INFO_DATA";
    String END_CALL = "endcall";
    String DRIFT_BOTTLE = "DRIFT_BOTTLE";   //漂流瓶
    String VIDEO_VERIFY = "video_verify";  //视频认证
    String NIM_TRUE_WORDS = "NIM_TRUE_WORDS";  //真心话
    String AVATAR_VERIFY = "avatar_verify";   //头像认证
    String PAY_STORE = "pay_store";
    String SIGNTEXT_VERIFY = "signtext_verify";   //个性签名
    String NICKNAME_VERIFY = "nickname_verify";   //昵称认证
    String PAYMENT = "payment";
    String PAYMENT_VIP = "payment_vip";  //购买VIP
    String LIVE_NOTICE = "live_notice";   //直播间公告
    String GIFT = "gift";
    String INVITE_VIDEO_VERIFY = "invite_videoverify"; //邀请视频认证
    String STREAM_START = "streamstart";
    String VIDEO_TEXT = "videotext";
    String REDPACKET_NORMAL = "redpacket_normal"; //普通红包
    String GIFT_WINNING = "GIFT_WINNING"; // 中奖
    String DANMU_GIFT = "DANMU_GIFT";
    String DANMU_GENERAL = "DANMU_GENERAL"; //  普通弹幕
    String ENTER_SCENE = "ENTER_SCENE"; // 进入场景
    String QUIT_SCENE = "QUIT_SCENE"; // 退出场景
}
