package app.contract;

import com.dalretec.modellib.data.model.MsgUserInfo;

import java.util.List;

import app.model.GiftCategory;
import app.model.WalletInfo;

/**
 * A screen fed by FriendGiftPresenter: the gift shop dialog (GiftShopDialog) and screen (GiftShopActivity).
 * They name the callbacks differently (onDetail/showAccount, showErrorTip/onError/showTips,
 * showMessage/onUserInfosError, showTip/showTipsCode): one chain each.
 */
public interface ChatUserView {

    /** The gift shop's categories. */
    void showList(List<GiftCategory> categories);

    /** The users a gift can go to. */
    void showUserInfos(List<MsgUserInfo> users);

    /** The wallet. */
    default void onDetail(WalletInfo account) {
        showAccount(account);
    }

    default void showAccount(WalletInfo account) {
    }

    /** A gift-shop or wallet request failed with this tip. */
    default void showErrorTip(String tips) {
        onError(tips);
    }

    default void onError(String tips) {
        showTips(tips);
    }

    default void showTips(String tips) {
    }

    /** The user list failed with this tip. */
    default void showMessage(String tips) {
        onUserInfosError(tips);
    }

    default void onUserInfosError(String tips) {
    }

    /** A failure named by a string resource. */
    default void showTip(int res) {
        showTipsCode(res);
    }

    default void showTipsCode(int res) {
    }
}
