package app.nim.uikit.chat.gift;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftChatMsg;

/**
 * What a gift shop tells its screen (one class for the ComboListener of every package the code imports it under):
 * a gift arrived or was sent (to play its animation), a combo ended, and the combo count so far.
 */
public interface ComboListener {
    void onGiftReceived(GiftChatMsg giftChatMsg);

    void onComboEnded(GiftChatMsg lastComboGift);

    int getComboCount();
}
