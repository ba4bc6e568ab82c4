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

    /** The gift shop sent a gift (GiftShopDialog's name for onGiftReceived). */
    default void onGiftSend(GiftChatMsg giftChatMsg) {
        onGiftReceived(giftChatMsg);
    }

    /** The gift shop closed with its last combo gift (GiftShopDialog's name for onComboEnded). */
    default void onShopDismiss(GiftChatMsg lastComboGift) {
        onComboEnded(lastComboGift);
    }

    /** Gold the screen spent on gifts that the shop's wallet does not count yet. */
    default int getSpendGold() {
        return 0;
    }
}
