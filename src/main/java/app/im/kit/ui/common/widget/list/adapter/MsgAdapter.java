package app.im.kit.ui.common.widget.list.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.chat.message.holder.CustomAttachmentHolder;
import app.chat.message.holder.DiceHolder;
import app.chat.message.holder.GiftHolder;
import app.chat.message.holder.GreetingHolder;
import app.chat.message.holder.RedPacketHolder;
import app.chat.message.holder.RichTextHolder;
import app.chat.message.holder.StickerHolder;
import app.chat.message.holder.TextMessageHolder;
import app.chat.message.holder.TipsHolder;
import app.chat.message.holder.UserCardItem;
import app.im.kit.ui.api.ChatNavigator;
import app.im.kit.ui.business.session.viewholder.BaseCustomHolder;
import app.im.kit.ui.business.session.viewholder.BaseViewHolder;
import app.image.transform.ImageLoaderUtils;
import cn.quaroto.nim.uikit.mochat.custommsg.fromnimdemo.DefaultCustomAttachment;
import cn.quaroto.nim.uikit.mochat.custommsg.fromnimdemo.StickerAttachment;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.Greeting;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.LiveDiceMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.NimUserInfoMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.RedPacketMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.RichTextMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.TipsTextMsg;

/**
 * The message list of a chat (one-to-one or team): one row per IMMessage, shown by the holder that the
 * message's attachment type names (app/chat/message/holder). Unknown types fall back to BaseCustomHolder.
 */
public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.RowHolder> {

    /** Sends a message of the chat (holders reply through it, e.g. the red packet thanks). */
    public interface MessageSender {
        void send(IMMessage message);
    }

    /** Taps and long presses on a bubble. */
    public interface EventListener {
        void onMessageClick(IMMessage message);

        boolean onMessageLongClick(View view, IMMessage message);
    }

    /** Attachment class -> holder, checked in order (a subclass of an attachment class is shown the same way). */
    private static final Map<Class<?>, Class<? extends BaseViewHolder>> TYPES = new LinkedHashMap<>();

    static {
        TYPES.put(LiveDiceMsg.class, DiceHolder.class);
        TYPES.put(TipsTextMsg.class, TipsHolder.class);
        TYPES.put(RichTextMsg.class, RichTextHolder.class);
        TYPES.put(GiftChatMsg.class, GiftHolder.class);
        TYPES.put(Greeting.class, GreetingHolder.class);
        TYPES.put(StickerAttachment.class, StickerHolder.class);
        TYPES.put(DefaultCustomAttachment.class, CustomAttachmentHolder.class);
        TYPES.put(RedPacketMsg.class, RedPacketHolder.class);
        TYPES.put(NimUserInfoMsg.class, UserCardItem.class);
    }

    private final List<IMMessage> items;
    private final MessageSender sender;
    private EventListener eventListener;
    /** The holder classes met so far; a row's view type is its index here. */
    private final List<Class<? extends BaseViewHolder>> holderTypes = new ArrayList<>();

    public MsgAdapter(List<IMMessage> items, MessageSender sender) {
        this.items = items;
        this.sender = sender;
    }

    public MessageSender getMessageSender() {
        return sender;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public List<IMMessage> getData() {
        return items;
    }

    public IMMessage getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends BaseViewHolder> type = holderFor(items.get(position));
        int index = holderTypes.indexOf(type);
        if (index < 0) {
            holderTypes.add(type);
            index = holderTypes.size() - 1;
        }
        return index;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = create(holderTypes.get(viewType));
        return new RowHolder(holder.createView(parent), holder);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder row, int position) {
        row.holder.bind(items.get(position));
    }

    /** The holder class that shows this message. */
    public static Class<? extends BaseViewHolder> holderFor(IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        if (attachment == null) {
            return BaseCustomHolder.class;
        }
        if (attachment instanceof CommonTextMsg) {
            return "LIVE_DICE".equals(((CommonTextMsg) attachment).text_ext) ? DiceHolder.class : TextMessageHolder.class;
        }
        for (Class<?> c = attachment.getClass(); c != null; c = c.getSuperclass()) {
            if (TYPES.containsKey(c)) {
                return TYPES.get(c);
            }
        }
        return BaseCustomHolder.class;
    }

    private BaseViewHolder create(Class<? extends BaseViewHolder> type) {
        try {
            return type.getConstructor(MsgAdapter.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            return new BaseCustomHolder(this);
        }
    }

    /** A tap on a bubble. */
    public void onMessageClick(IMMessage message) {
        if (eventListener != null) {
            eventListener.onMessageClick(message);
        }
    }

    /** A long press on a bubble: the listener's menu. */
    public boolean onMessageLongClick(View view, IMMessage message) {
        return eventListener != null && eventListener.onMessageLongClick(view, message);
    }

    /** Shows the avatar of this account (the IM user info). */
    public void loadAvatar(String account, ImageView view) {
        UserInfo info = TextUtils.isEmpty(account) ? null : ChatNavigator.getUserService().getUserInfo(account);
        ImageLoaderUtils.loadPlaceholder(info == null ? null : info.getAvatar(), view);
    }

    /** A RecyclerView row wrapping one message holder. */
    public static class RowHolder extends RecyclerView.ViewHolder {
        public final BaseViewHolder holder;

        RowHolder(View itemView, BaseViewHolder holder) {
            super(itemView);
            this.holder = holder;
        }
    }
}
