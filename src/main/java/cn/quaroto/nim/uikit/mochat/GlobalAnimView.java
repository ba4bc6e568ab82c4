package cn.quaroto.nim.uikit.mochat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.GiftRewardMessage;
import cn.dalretec.common.gift.anim.EffectGiftAnimView;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.BarrageModel;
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

    // GiftShopActivity's name for play
    public void playGiftAnim(GiftChatMsg msg) {
        play(msg);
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

    /** A danmu line: "sender：text" at the top of the layer for 5 seconds. */
    public void showBarrage(BarrageModel barrage) {
        if (barrage == null || TextUtils.isEmpty(barrage.msg)) return;
        String name = barrage.fromUser != null && !TextUtils.isEmpty(barrage.fromUser.nickname)
                ? barrage.fromUser.nickname : barrage.from;
        TextView line = new TextView(getContext());
        line.setText(TextUtils.isEmpty(name) ? barrage.msg : name + "：" + barrage.msg);
        line.setTextColor(barrage.isGift ? 0xFFFFD700 : 0xFFFFFFFF);
        addView(line, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        postDelayed(() -> removeView(line), 5000);
    }

    // the team room's names
    public void addBarrage(BarrageModel barrage) {
        showBarrage(barrage);
    }

    public void addPrize(GiftPrizeMsg prize) {
        showPrize(prize);
    }

    public void addGift(GiftChatMsg msg) {
        play(msg);
    }

    /** Someone entered the room: its message (else "name 进入了房间") at the bottom of the layer for 3 seconds. */
    public void addJoin(cn.quaroto.nim.uikit.mochat.custommsg.msg.TeamJoinMsg join) {
        if (join == null) return;
        String name = join.userinfo != null ? join.userinfo.nickname : null;
        String text = !TextUtils.isEmpty(join.msg) ? join.msg : (TextUtils.isEmpty(name) ? null : name + " 进入了房间");
        if (text == null) return;
        TextView line = new TextView(getContext());
        line.setText(text);
        addView(line, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        postDelayed(() -> removeView(line), 3000);
    }
}
