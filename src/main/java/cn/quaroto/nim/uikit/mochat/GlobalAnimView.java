package cn.quaroto.nim.uikit.mochat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.GiftRewardMessage;
import cn.dalretec.common.gift.anim.EffectGiftAnimView;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftPrizeMsg;
import f.g.a.gift.combo.ComboGiftManager;

/** The screen-wide layer that plays the animations of gifts sent or received, one after another. */
public class GlobalAnimView extends EffectGiftAnimView {

    public GlobalAnimView(@NonNull Context context) {
        super(context);
    }

    public GlobalAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays this gift message's animation (after those already waiting). */
    public void play(GiftChatMsg msg) {
        if (msg != null) addGift(msg.info);
    }

    /** A gift won a prize: the combo animations of that gift show it. */
    public void showPrize(GiftPrizeMsg prize) {
        if (prize == null || prize.reward == null) return;
        GiftRewardMessage message = new GiftRewardMessage();
        message.from = prize.from;
        message.forward = prize.forward;
        message.reward = prize.reward;
        ComboGiftManager.getInstance().addPrize(message);
    }
}
