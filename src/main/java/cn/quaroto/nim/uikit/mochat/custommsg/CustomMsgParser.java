/*
 * Turns the JSON string of a custom instant message into a typed attachment object. parseMsg reads
 * the nested "info" object and compares its "cmd" string against a fixed set of command names. For
 * a match it binds the JSON to that command's message class, in most cases from "info" alone but
 * in two cases from the whole payload. parse is the SDK-facing entry point: it calls parseMsg
 * first and hands every string that yields null to a second parser from the demo package. Parsing
 * errors are caught inside parseMsg and reported as null, so malformed input also takes the
 * fallback path.
 */
package cn.quaroto.nim.uikit.mochat.custommsg;

import cn.quaroto.nim.uikit.mochat.custommsg.fromnimdemo.CustomAttachParser;
import cn.quaroto.nim.uikit.mochat.custommsg.fromnimdemo.GetBottle;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.AVolumeMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.AvCountDownMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.AvatarVerifyMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.BarrageModel;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.BarrageMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.ChatctrlMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.CloseCameraMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.CollectMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.CustomCmdMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.EndcallMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.FullScreenMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftBarrageMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftPrizeMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GlobalTipsMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.Greeting;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GuardMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.LiveBackMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.LiveCloseMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.LiveDiceMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.LiveKickOutMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.LiveLeaveMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.LiveLikeMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.LiveLinkBrokenMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.LiveLinkMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.LiveNoticeMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.LiveRemindMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.LiveTextMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.LiveWarnMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.MsgPlacement;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.NameVerifyMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.PaymentMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.PaymentVIPMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.RedPacketMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.RichTextMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.RoomChangeMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.SignVerifyMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.TeamJoinMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.TipsTextMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.ToolTipsMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.TrueWords;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.UpdateExtMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.UpdateSessionDataMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.UpdateguardscoreMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.VideoCall;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.VideoTextMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.VideoVerifyMsg;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import app.log.AppLogger;
import base.util.json.GsonHelper;

/**
 * Because it implements MsgAttachmentParser, the SDK calls parse with the raw attachment string
 * and uses whatever object comes back.
 */
public class CustomMsgParser implements MsgAttachmentParser {

    /**
     * Each parser instance holds its own fallback parser, which is used only from parse. The
     * static parseMsg never touches it.
     */
    private CustomAttachParser customAttachParser = new CustomAttachParser();
    /**
     * JSON key inside "info" whose string value selects the target message class.
     */
    private static final String CMD = "cmd";
    /**
     * Static so the static parseMsg can use it. Every call shares this single helper instance.
     */
    private static GsonHelper gson = new GsonHelper();

    /**
     * Returns null when the command is not recognised or when any step throws. Callers must
     * therefore check for null. The method is public and static, so code outside the SDK path can
     * decode a payload without creating a parser.
     */
    public static BaseCustomMsg parseMsg(String msg) {
        // Logs the raw payload on every call, before any parsing, so even input that later fails
        // to parse is recorded.
        AppLogger.log(msg);
        BaseCustomMsg customMsg = null;
        try {
            // The payload must be a JSON object with an object-valued "info" member. Gson's
            // getAsJsonObject returns null when "info" is absent, and the next line then throws a
            // NullPointerException. The catch block turns that into a null result.
            JsonObject object = gson.fromJson(msg, JsonObject.class).getAsJsonObject("info");
            // A missing "cmd" makes get return null, so getAsString throws. A non-primitive value
            // makes getAsString throw as well. Both cases end in the catch block with a null
            // result.
            String cmd = object.get(CMD).getAsString();
            // Matching is exact and case-sensitive, so "text" falls through every branch and
            // leaves the result null. For example, {"info":{"cmd":"TEXT",...}} binds only the
            // "info" object to CommonTextMsg, and CUSTOM_BOX produces the same class.
            if ("TEXT".equals(cmd) || "CUSTOM_BOX".equals(cmd)) { // CUSTOM_BOX: read as a CommonTextMsg by GlobalCustomNotificationObserver
                customMsg = gson.fromJsonTree(object, CommonTextMsg.class);
            } else if ("gift".equals(cmd)) {
                // Unlike most branches, this binds the whole payload rather than "info".
                // GiftChatMsg's fields therefore follow the top-level layout, with "info" as a
                // nested member.
                customMsg = gson.fromJson(msg, GiftChatMsg.class);
            } else if ("payment".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, PaymentMsg.class);
            } else if ("payment_vip".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, PaymentVIPMsg.class);
            } else if ("endcall".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, EndcallMsg.class);
            } else if ("live_notice".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, LiveNoticeMsg.class);
            } else if ("video_verify".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, VideoVerifyMsg.class);
            } else if ("TIPS_TEXT".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, TipsTextMsg.class);
            } else if ("chatctrl".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, ChatctrlMsg.class);
            } else if ("RICH_TEXT".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, RichTextMsg.class);
            } else if ("updateguardscore".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, UpdateguardscoreMsg.class);
            } else if ("guard".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, GuardMsg.class);
            } else if ("videotext".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, VideoTextMsg.class);
            } else if ("redpacket_normal".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, RedPacketMsg.class);
            } else if ("GIFT_WINNING".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, GiftPrizeMsg.class);
            } else if ("DANMU_GIFT".equals(cmd)) {
                // The wrapper is built with its command name. Its barrage model is then filled
                // from "info", and isGift is set to true. This flag is what tells a gift barrage
                // apart from a general one that uses the same BarrageModel class.
                customMsg = new GiftBarrageMsg("DANMU_GIFT");
                ((GiftBarrageMsg) customMsg).barrage = gson.fromJsonTree(object, BarrageModel.class);
                ((GiftBarrageMsg) customMsg).barrage.isGift = true;
            } else if ("DANMU_GENERAL".equals(cmd)) {
                // Same construction as the gift barrage above, but with isGift set to false. The
                // JSON shape of the two commands is identical, and only the flag differs.
                customMsg = new BarrageMsg("DANMU_GENERAL");
                ((BarrageMsg) customMsg).barrage = gson.fromJsonTree(object, BarrageModel.class);
                ((BarrageMsg) customMsg).barrage.isGift = false;
            } else if ("UPDATE_EX".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, UpdateExtMsg.class);
            }
            else if ("CHATROOM_JOIN".equals(cmd)) {
                // The chat-room join command is bound to TeamJoinMsg from the "info" object.
                customMsg = gson.fromJsonTree(object, TeamJoinMsg.class);
            } else if ("Living_Like".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, LiveLikeMsg.class);
            } else if ("livetext".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, LiveTextMsg.class);
            } else if ("LIVE_INTERACTIVE".equals(cmd)) {
                // The command LIVE_INTERACTIVE is bound to the LiveKickOutMsg class.
                customMsg = gson.fromJsonTree(object, LiveKickOutMsg.class);
            } else if ("LIVE_END".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, LiveCloseMsg.class);
            } else if ("LIVE_WARNING".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, LiveWarnMsg.class);
            } else if ("LIVING_LEAVE".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, LiveLeaveMsg.class);
            } else if ("LIVING_BACK".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, LiveBackMsg.class);
            } else if ("Living_AgreeConnectVideo".equals(cmd) ||
                    "Living_PushVideo".equals(cmd)) {
                // Both connect-video commands share one class, so the two commands are not
                // distinguished by type here.
                customMsg = gson.fromJsonTree(object, LiveLinkMsg.class);
            }  else if ("COUNT_DOWN".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, AvCountDownMsg.class);
            } else if ("JOIN_CONNECTION".equals(cmd) ||
                    "Living_Reconnect".equals(cmd)) {
                // The message object is built only from the command string. Any other fields in
                // "info" are not read for these two commands.
                customMsg = new CustomCmdMsg(cmd);
            } else if ("SYSTEM_PROMPT".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, GlobalTipsMsg.class);
            } else if ("living_SpeakingUsersReport".equals(cmd) ||
                    "living_SpeakingMasterReport".equals(cmd)) {
                // Both speaking-report commands, for users and for the master, decode into the
                // same volume message class.
                customMsg = gson.fromJsonTree(object, AVolumeMsg.class);
            } else if ("MSGROOMNAME".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, RoomChangeMsg.class);
            } else if ("endcamera".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, CloseCameraMsg.class);
            } else if ("FULLSCREEN".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, FullScreenMsg.class);
            } else if ("LIVE_DICE".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, LiveDiceMsg.class);
            } else if ("AUTO_SHUTDOWN".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, LiveLinkBrokenMsg.class);
            } else if ("UPDATE_SESSION_DATA".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, UpdateSessionDataMsg.class);
            } else if ("REMIND_MSG".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, LiveRemindMsg.class);
            } else if ("chatroom_top".equals(cmd)) {
                // Like the gift branch, this binds the whole payload instead of "info".
                // MsgPlacement's field layout must therefore match the top-level JSON.
                customMsg = gson.fromJson(msg, MsgPlacement.class);
            } else if ("random_videocall".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, VideoCall.class);
            } else if ("avatar_verify".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, AvatarVerifyMsg.class);
            } else if ("nickname_verify".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, NameVerifyMsg.class);
            } else if ("signtext_verify".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, SignVerifyMsg.class);
            } else if ("DRIFT_BOTTLE".equals(cmd)) {
                // Drift-bottle messages decode into GetBottle, a class from the demo package,
                // rather than into one of the msg classes.
                customMsg = gson.fromJsonTree(object, GetBottle.class);
            } else if ("NIM_TRUE_WORDS".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, TrueWords.class);
            } else if ("pay_store".equals(cmd)) {
                customMsg = gson.fromJsonTree(object, CollectMsg.class);
            } else if ("GREETINGS".equals(cmd)) { // read back as a Greeting by GreetingHolder
                customMsg = gson.fromJsonTree(object, Greeting.class);
            } else if ("TOOLTIP_DOT".equals(cmd)) { // the blog tab's tips, to BlogUnreadManager by GlobalCustomNotificationObserver
                customMsg = gson.fromJsonTree(object, ToolTipsMsg.class);
            }
        } catch (Exception e) {
            // Every exception is swallowed here after its stack trace is printed, so parseMsg
            // itself never throws to its caller.
            e.printStackTrace();
        }
        // Stays null when no branch matched. Otherwise it holds the object assigned by the
        // matching branch.
        return customMsg;
    }

    /**
     * The SDK's entry point for custom attachments. It tries the command table first and the demo
     * parser second.
     */
    @Override
    public MsgAttachment parse(String s) {
        // Assigning the result to MsgAttachment without a cast compiles only because BaseCustomMsg
        // is a MsgAttachment.
        MsgAttachment attach = parseMsg(s);
        // Unknown commands fall back to the demo attachment parser
        if (attach == null) {
            // Malformed JSON and a missing "info" or "cmd" also reach this call, because parseMsg
            // reports all of them as null.
            attach = customAttachParser.parse(s);
        }
        // Returns the typed message when parseMsg recognised the command. Otherwise it returns
        // whatever the demo parser produced.
        return attach;
    }
}
