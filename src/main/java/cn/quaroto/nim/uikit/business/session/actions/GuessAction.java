package cn.quaroto.nim.uikit.business.session.actions;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Random;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg;

/** Rock-paper-scissors: sends one of the three, drawn at random, as a text of the room. */
public class GuessAction extends BaseAction {

    private static final String[] HANDS = {"石头", "剪刀", "布"};
    private final Random random = new Random();

    public GuessAction() {
        super(com.mo.chat.R.string.team_action_guess);
    }

    @Override
    public void onClick() {
        CommonTextMsg msg = new CommonTextMsg();
        msg.msg = HANDS[random.nextInt(HANDS.length)];
        IMMessage message = MessageBuilder.createCustomMessage(getAccount(), SessionTypeEnum.Team, msg.msg, msg);
        sendMessage(message);
    }
}
