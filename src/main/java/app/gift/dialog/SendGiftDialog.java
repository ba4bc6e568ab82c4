/*
 * Shows one gift with its name, price and image and sends it to a single target user as a gift
 * chat message. Callers configure it with chained setters before it is shown, because init reads
 * the gift at once. A quantity picker reports back through onActivityResult, which updates
 * sendNumber and the button label. The send button checks the wallet against price times quantity,
 * then sends a new or re-sent GiftChatMsg; handleGiftMessage records combo state, notifies the
 * listener and closes the dialog.
 */
package app.gift.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.base.BaseDialogFragment;
import app.image.transform.ImageLoaderUtils;
import app.call.ShopRepository;
import app.call.UserRepository;
import app.model.UserInfo2;
import app.model.WalletInfo;
import app.util3.AudioPlayerHelper;
import app.util3.DensityUtils;
import app.util3.ToastUtils;

import cn.velnodex.touliao.dialog.gift.GiftNumInputDialog;
import cn.velnodex.touliao.dialog.gift.GiftShopNumDialog;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftChatMsg;

import com.mo.chat.R;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.dalretec.modellib.data.model.Gift;
import com.dalretec.modellib.data.model.GiftInMsg;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;

import app.nim.uikit.chat.gift.ComboListener;
import app.nim.uikit.chat.gift.combo.GiftMessageSender;

import java.util.Collections;

public class SendGiftDialog extends BaseDialogFragment implements BaseDialogFragment.ActivityResultCallback{

    /**
     * Recipient of the gift; sendGift reads its userid, so it must be set before sending.
     */
    private MsgUserInfo targetUser;
    /**
     * Quantity per send, starting at 1 and changed only by a code-2 picker result. It multiplies
     * the price in the balance check: price 10 with quantity 5 needs 50 gold.
     */
    private int sendNumber = 1;
    private Gift gift;
    private TextView giftNameView;
    private ImageView giftImageView;
    private LinearLayout sendNumLayout;
    private TextView sendButton;
    private TextView sendGiftButton;
    private TextView priceView;
    /**
     * The button label is always prefixHtml + numHtml + suffixHtml; only numHtml is rebuilt when
     * the quantity changes.
     */
    private String prefixHtml;
    private String numHtml;
    private String suffixHtml;
    /**
     * Told about each sent message before the dialog closes.
     */
    private ComboListener shopListener;
    /**
     * 连击数量(大于1的连击)
     */
    private int comboCount = 1;
    /**
     * 最后一次连击送礼物的消息体(大于1的连击)
     */
    private GiftChatMsg lastComboGift;

    @Override
    public int getDialogWidth() {
        // Dialog spans the screen width less 50dp in total for the side margins.
        return DensityUtils.screenWidth - DensityUtils.dp2px(50);
    }

    @Override
    public int getLayoutId() {
        return R.layout.send_gift_dialog;
    }

    @Override
    public void init() {
        // setGift must have been called before the dialog is shown, because the name, price and
        // image are read from gift here.
        View view = getView();
        giftNameView = view.findViewById(R.id.gift_name);
        giftImageView = view.findViewById(R.id.iv_gift);
        sendNumLayout = view.findViewById(R.id.ll_send_num);
        sendButton = view.findViewById(R.id.btn_send);
        sendGiftButton = view.findViewById(R.id.btn_send_gift);
        giftNameView.setText(gift.realmGet$name());
        priceView = view.findViewById(R.id.tv_price);
        priceView.setText(String.format("%s金币", gift.realmGet$price()));
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        sendNumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity picker opens only for gifts whose animType is "multi" and whose
                // type is not "4"; any other gift just shows a toast.
                if ("multi".equals(gift.realmGet$animType()) && !"4".equals(gift.realmGet$type())) {
                    new GiftShopNumDialog()
                            .setResultCallback(SendGiftDialog.this)
                            .showDialog(getFragmentManager(), null);
                } else {
                    ToastUtils.showToast("当前礼物暂不支持设置数量");
                }

            }
        });

        sendGiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final WalletInfo wallet = ShopRepository.getCurrentAccount();
                // A stored message from an earlier single-count "multi" send is re-sent as the
                // same object, with its multi_amount raised by one; for example, comboCount goes
                // from 1 to 2.
                if (lastComboGift != null) {
                    if (isGoldNotEnough(wallet, lastComboGift.info.gift.realmGet$price())) return;

                    comboCount += 1;
                    lastComboGift.multi_amount = comboCount;
                    GiftMessageSender.send(lastComboGift, "user",
                            targetUser.userid.equals(targetUser.userid) ?
                                    SessionTypeEnum.P2P : SessionTypeEnum.Team);
                    handleGiftMessage(lastComboGift);
                } else if (!"1".equals(gift.realmGet$limit())) {
                    ToastUtils.showToast(TextUtils.isEmpty(gift.realmGet$tips()) ? "当前礼物暂不可送" : gift.realmGet$tips());
                    return;
                }
                // 金额不足直接return
                if (isGoldNotEnough(wallet, gift.realmGet$price())) return;

                // A quantity of zero or below is refused before anything is sent.
                if (sendNumber <= 0) {
                    ToastUtils.showToast("送礼失败礼物数量不能为0");
                    return;
                }
                // Sending several at once breaks the combo chain, so the stored message is cleared
                // and the count is reset to 1; a later single send then starts a fresh message.
                if (sendNumber > 1) {
                    //当前连击送礼数量大于1，赋值为1
                    lastComboGift = null;
                    comboCount = 1;
                }
                sendGift();
            }
        });

        prefixHtml = "<font color='" + "#333333" + "'>" + "送" + "</font>";
        numHtml = "<font color='" + "#F3CC8A" + "'>" + sendNumber + "</font>";
        suffixHtml = "<font color='" + "#333333" + "'>" + "个" + "</font>";
        sendButton.setText(Html.fromHtml(prefixHtml + numHtml + suffixHtml));

        ImageLoaderUtils.loadPlaceholder(gift.realmGet$image(), giftImageView);
    }

    private void sendGift() {
        // Without a cached current user nothing is sent and the dialog stays open.
        UserInfo2 realmUser = UserRepository.getCachedUserInfo();
        if (realmUser == null) return;
        final GiftChatMsg chatMsg = new GiftChatMsg();
        final GiftInfo info = new GiftInfo();
        info.forward = targetUser.userid;
        info.from = realmUser.realmGet$userid();
        info.number = sendNumber;
        info.gift = GiftInMsg.from(gift);
        info.msgUserInfo = MsgUserInfo.from(realmUser);
        // Sets toUserInfo and the one-element recipient list in the same expression.
        info.to = Collections.singletonList((info.toUserInfo = targetUser).userid);
        // 默认为1次点击
        chatMsg.multi_amount = comboCount;
        chatMsg.info = info;
        chatMsg.type = 100;
        GiftMessageSender.send(chatMsg, "user", targetUser.userid.equals(targetUser.userid) ?
                SessionTypeEnum.P2P : SessionTypeEnum.Team);

        handleGiftMessage(chatMsg);
    }

    //金币不足时提示并返回 true
    private boolean isGoldNotEnough(WalletInfo wallet, int price) {
        // A null wallet counts as enough gold. Otherwise the price times the quantity is compared:
        // price 20 with quantity 10 needs 200, so 150 gold shows the toast and returns true.
        if (wallet != null && wallet.gold < price * sendNumber) {
            ToastUtils.showToast(getActivity().getString(R.string.gold_not_enough));
            return true;
        }
        return false;
    }

    private void handleGiftMessage(GiftChatMsg chatMsg) {
        final GiftInfo info = chatMsg.info;
        // Only single-count "multi" gifts play the sound and become the stored combo message; a
        // send of more than one leaves lastComboGift as the click handler set it.
        if ("multi".equals(info.gift.realmGet$animType())) {
            if (info.number == 1) {
                AudioPlayerHelper.getInstance().start();
                // 记录最后一次送礼消息
                lastComboGift = chatMsg;
            }
        }

        // the shop (GiftShopActivity) updates its balance and plays the gift
        if (shopListener != null) shopListener.onGiftReceived(chatMsg);
        // Every send that reaches this method ends by closing the dialog.
        dismissDialog();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public SendGiftDialog setShopListener(ComboListener giftShopListener) {
        this.shopListener = giftShopListener;
        return this;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        // A result without an Intent is ignored. Codes 1 and 3 only clear the selected state of
        // the quantity row.
        if (data == null) return;
        switch (resultCode) {
            case 1: {
                sendNumLayout.setSelected(false);
                break;
            }
            case 2: {
                sendNumLayout.setSelected(false);
                // Code 2 carries the chosen quantity in the "data" extra, and 1 is used if the
                // extra is missing.
                sendNumber = data.getIntExtra("data", 1);
                // -1 asks for a typed-in quantity: the input dialog reports back to this same
                // method, and the label is left unchanged until then.
                if (sendNumber == -1){
                    new GiftNumInputDialog()
                            .setResultCallback(SendGiftDialog.this)
                            .showDialog(getFragmentManager(), null);
                    return;
                }
                numHtml = "<font color='" + "#F3CC8A" + "'>" + sendNumber + "</font>";
                sendButton.setText(Html.fromHtml(prefixHtml + numHtml + suffixHtml));
                break;
            }
            case 3: {
                sendNumLayout.setSelected(false);
                break;
            }
        }
    }

    /**
     * Each setter returns this so the calls can be chained before showing.
     */
    public SendGiftDialog setTargetUser(MsgUserInfo choseUser){
        targetUser = choseUser;
        return this;
    }

    public SendGiftDialog setComboCount(int comboGiftNumber){
        comboCount = comboGiftNumber;
        return this;
    }

    public SendGiftDialog setGift(Gift gift) {
        this.gift = gift;
        return this;
    }

    public SendGiftDialog setLastComboGift(GiftChatMsg lastComboGift) {
        this.lastComboGift = lastComboGift;
        return this;
    }

    // GiftShopActivity's names for the setters above (it calls this dialog GiftSendDialog)
    public SendGiftDialog setToUser(MsgUserInfo toUser) {
        return setTargetUser(toUser);
    }

    public SendGiftDialog setMultiAmount(int multiAmount) {
        return setComboCount(multiAmount);
    }

    public SendGiftDialog setComboListener(ComboListener comboListener) {
        return setShopListener(comboListener);
    }

    /** The shop's scene ("store" ...): gifts from this dialog are sent in the "user" scene, as before. */
    public SendGiftDialog setScene(String scene) {
        // The scene argument is not stored, and sends still use "user".
        return this;
    }
}
