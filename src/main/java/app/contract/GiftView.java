package app.contract;

import com.dalretec.modellib.data.model.Gift;

import java.util.List;

import app.model.WalletInfo;

/** A screen fed by AccountGiftPresenter: the wallet and a gift list together, or a failure as a tip. */
public interface GiftView {

    void showGifts(WalletInfo account, List<Gift> gifts);

    void showErrorTip(String tips);
}
