package cn.quaroto.nim.uikit.api.model.session;

import android.content.Context;
import android.view.View;

import com.dalretec.modellib.data.model.MsgUserInfo;

import java.io.Serializable;

import app.nim.uikit.chat.gift.ComboListener;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftChatMsg;

/** What a chat or call screen customizes: what its gift button does. */
public class SessionCustomization implements Serializable {

    /** Opens the gift shop for this receiver (session id), going on from the last combo gift. */
    public interface GiftButtonClickListener extends Serializable {
        void onClick(Context context, View view, String sessionId, GiftChatMsg lastComboGift, MsgUserInfo receiver,
                     ComboListener listener);
    }

    public GiftButtonClickListener onSendGiftButtonClickListener;

    // team room
    /** More buttons of the action bar. */
    public java.util.ArrayList<cn.quaroto.nim.uikit.business.session.actions.BaseAction> actions;
    /** The chat's background: a picture (uri), else a colour (0: none). */
    public String backgroundUri;
    public int backgroundColor;
}
