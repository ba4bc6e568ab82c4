package cn.quaroto.nim.uikit.business.session.module.list;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mo.chat.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

import app.call.UserRepository;
import app.im.kit.ui.api.ChatNavigator;
import app.im.kit.ui.business.user.helper.NickHelper;
import app.im.kit.ui.common.widget.list.adapter.MsgAdapter;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.NimUserInfoMsg;
import feature.chat.kit.ui.common.ui.dialog.MessageActionDialog;
import frame.chat.app.uikit.business.session.module.MessageAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The message list of a one-to-one chat (R.id.messageListView in the root view): the session's history
 * from the IM service, then the messages sent and received while open. A long press opens the message
 * menu (copy; revoke for one's own sent messages).
 */
public class MessageListPanelEx {

    private static final int HISTORY_LIMIT = 100;

    private final MessageAdapter container;
    private final RecyclerView listView;
    private final List<IMMessage> items = new ArrayList<>();
    private final MsgAdapter adapter;
    /** The other user's card at the top of a one-to-one chat (a row of the list only, not a message). */
    private IMMessage userCard;

    public MessageListPanelEx(MessageAdapter container, View rootView) {
        this.container = container;
        this.listView = rootView.findViewById(R.id.messageListView);
        this.adapter = new MsgAdapter(items, message -> container.proxy.sendMessage(message, null));
        adapter.setEventListener(new MessageMenuListener(this));
        listView.setLayoutManager(new LinearLayoutManager(container.context));
        listView.setAdapter(adapter);
        loadMessages();
        showUserCard();
    }

    /** Fetches the other user's profile and shows it as the first row (UserCardItem) and the nickname as the title. */
    private void showUserCard() {
        if (container.sessionType != SessionTypeEnum.P2P) {
            return;
        }
        UserRepository.getUserById(container.account).observeOn(AndroidSchedulers.mainThread()).subscribe(user -> {
            ChatNavigator.getUserService().put(user);
            container.context.setTitle(NickHelper.getDisplayName(container.account, container.account));
            NimUserInfoMsg card = new NimUserInfoMsg();
            card.otherUser = user;
            userCard = MessageBuilder.createCustomMessage(container.account, SessionTypeEnum.P2P, card);
            userCard.setFromAccount(container.account);
            userCard.setDirect(MsgDirectionEnum.In);
            items.add(0, userCard);
            adapter.notifyItemInserted(0);
        }, e -> { });
    }

    /** Loads the session's history (oldest first). */
    public void loadMessages() {
        IMMessage anchor = MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, HISTORY_LIMIT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (code != ResponseCode.RES_SUCCESS || result == null) {
                            return;
                        }
                        items.clear();
                        if (userCard != null) {
                            items.add(userCard);
                        }
                        items.addAll(result);
                        adapter.notifyDataSetChanged();
                        scrollToBottom();
                    }
                });
    }

    /** Whether the message belongs to this chat. */
    public boolean acceptsMessage(IMMessage message) {
        return message != null && message.getSessionType() == container.sessionType
                && container.account != null && container.account.equals(message.getSessionId());
    }

    /** Shows a message of this chat (a message already shown, by uuid, is replaced). */
    public void addMessage(IMMessage message) {
        if (!acceptsMessage(message)) {
            return;
        }
        int index = indexOf(message);
        if (index >= 0) {
            items.set(index, message);
            adapter.notifyItemChanged(index);
        } else {
            items.add(message);
            adapter.notifyItemInserted(items.size() - 1);
        }
        scrollToBottom();
    }

    /** Messages received: those of this chat are shown. */
    public void onIncomingMessage(List<IMMessage> messages) {
        for (IMMessage message : messages) {
            addMessage(message);
        }
    }

    /** A sent message's status changed. */
    public void onMessageStatusChanged(IMMessage message) {
        int index = indexOf(message);
        if (index >= 0) {
            items.set(index, message);
            adapter.notifyItemChanged(index);
        }
    }

    public List<IMMessage> getItems() {
        return items;
    }

    public MsgAdapter getAdapter() {
        return adapter;
    }

    private int indexOf(IMMessage message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getUuid() != null && items.get(i).getUuid().equals(message.getUuid())) {
                return i;
            }
        }
        return -1;
    }

    private void scrollToBottom() {
        if (!items.isEmpty()) {
            listView.scrollToPosition(items.size() - 1);
        }
    }

    /** Removes a message from the list (revoked or deleted). */
    public static void deleteMessageItem(MessageListPanelEx panel, IMMessage message, boolean isRevoke) {
        int index = panel.indexOf(message);
        if (index >= 0) {
            panel.items.remove(index);
            panel.adapter.notifyItemRemoved(index);
        }
    }

    public static MessageAdapter getContainer(MessageListPanelEx panel) {
        return panel.container;
    }

    /** Taps and long presses on the bubbles of a panel. */
    public static class MessageMenuListener implements MsgAdapter.EventListener {
        public final MessageListPanelEx panel;

        public MessageMenuListener(MessageListPanelEx panel) {
            this.panel = panel;
        }

        @Override
        public void onMessageClick(IMMessage message) {
        }

        @Override
        public boolean onMessageLongClick(View view, IMMessage message) {
            boolean revocable = message.getDirect() == MsgDirectionEnum.Out && message.getStatus() == MsgStatusEnum.success;
            new MessageActionDialog(panel.container.context, message,
                    revocable ? new MessageRevokeConfirm(this, message) : null).show();
            return true;
        }
    }
}
