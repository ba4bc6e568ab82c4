package feature.chat.kit.ui.business.session.helper;

import com.mo.chat.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.im.kit.ui.api.ChatNavigator;

/** Texts the chat shows about messages: the notice left where a message was revoked. */
public class MessageTextFormatter {

    private static final MessageTextFormatter INSTANCE = new MessageTextFormatter();

    public static MessageTextFormatter getInstance() {
        return INSTANCE;
    }

    /** A message was revoked: a local tip takes its place in the session ("你撤回了一条消息"). */
    public void onRevoked(IMMessage revoked) {
        IMMessage tip = MessageBuilder.createTipMessage(revoked.getSessionId(), revoked.getSessionType());
        boolean mine = revoked.getDirect() == MsgDirectionEnum.Out;
        tip.setContent(ChatNavigator.getContext().getString(mine ? R.string.message_revoked_self : R.string.message_revoked_other));
        tip.setStatus(MsgStatusEnum.success);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        tip.setConfig(config);
        NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
    }
}
