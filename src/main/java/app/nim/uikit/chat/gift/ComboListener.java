package app.nim.uikit.chat.gift;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftChatMsg;

/**
 * What a gift shop tells its screen (one class for the ComboListener of every package the code imports it under):
 * a gift arrived or was sent (to play its animation), a combo ended, and the combo count so far.
 */
public interface ComboListener {
    default void onGiftReceived(GiftChatMsg giftChatMsg) {
        onGiftSent(giftChatMsg);
    }

    default void onComboEnded(GiftChatMsg lastComboGift) {
        onComboChanged(lastComboGift);
    }

    default int getComboCount() {
        return 0;
    }

    /** A gift was sent (GiftShopActivity's name for onGiftReceived). */
    default void onGiftSent(GiftChatMsg giftChatMsg) {
    }

    /** The combo's last gift (GiftShopActivity's name for onComboEnded). */
    default void onComboChanged(GiftChatMsg lastComboGift) {
    }

    /** GiftShopActivity's listener: 0. */
    default int getMode() {
        return 0;
    }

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

    // the team room's names
    /** The combo's kind (0: gifts). */
    default int getComboType() {
        return 0;
    }

    /** A combo can go on from this gift (its button shows). */
    default void onComboReady(GiftChatMsg lastCombo) {
    }
}
