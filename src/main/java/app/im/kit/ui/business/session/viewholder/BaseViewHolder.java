package app.im.kit.ui.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mo.chat.R;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.im.kit.ui.common.widget.list.adapter.MsgAdapter;

/**
 * One message row of a chat list (one-to-one or team): the avatar on the sender's side and the bubble
 * (contentView) holding the subclass's layout. Each bind sets {@link #message}, inflates the layout once,
 * then calls findViews, the bubble background (getLeftBubble/getRightBubble) and bindData.
 */
public abstract class BaseViewHolder {

    protected final MsgAdapter adapter;
    protected Context context;
    /** The whole row. */
    protected View view;
    /** The bubble: the container of the subclass's layout. */
    protected FrameLayout contentView;
    /** The sender's avatar (left for received messages, right for sent ones). */
    protected ImageView avatarView;
    protected TextView nameView;
    protected IMMessage message;

    /** Long press on a bubble: the adapter's message menu (e.g. revoke). */
    protected final View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            return adapter.onMessageLongClick(v, message);
        }
    };

    private ImageView leftAvatar;
    private ImageView rightAvatar;
    private LinearLayout body;

    public BaseViewHolder(MsgAdapter adapter) {
        this.adapter = adapter;
    }

    /** The layout inside the bubble. */
    public abstract int getLayoutId();

    /** Looks up the views of the layout (called on each bind, after {@link #message} is set). */
    public abstract void findViews();

    /** Shows {@link #message}. */
    public abstract void bindData();

    /** The bubble of received messages (0: none). */
    public int getLeftBubble() {
        return R.drawable.nim_message_left_white_bg;
    }

    /** The bubble of sent messages (0: none). */
    public int getRightBubble() {
        return R.drawable.nim_message_right_blue_bg;
    }

    /** Whether the row is a centred notice without avatar or bubble. */
    public boolean isCentered() {
        return false;
    }

    /** Whether the row spans the whole width (cards). */
    public boolean isFullSpan() {
        return false;
    }

    public boolean isMyMessage() {
        return message.getDirect() == MsgDirectionEnum.Out;
    }

    public View findViewById(int id) {
        return view.findViewById(id);
    }

    public MsgAdapter getAdapter() {
        return adapter;
    }

    public IMMessage getMessage() {
        return message;
    }

    /** A tap on the bubble: handed to the adapter's listener. */
    public void onContentClick() {
        adapter.onMessageClick(message);
    }

    /** Builds the row (the adapter calls this once per row). */
    public View createView(ViewGroup parent) {
        context = parent.getContext();
        view = LayoutInflater.from(context).inflate(R.layout.nim_message_item, parent, false);
        leftAvatar = view.findViewById(R.id.message_item_portrait_left);
        rightAvatar = view.findViewById(R.id.message_item_portrait_right);
        nameView = view.findViewById(R.id.message_item_nickname);
        body = view.findViewById(R.id.message_item_body);
        contentView = view.findViewById(R.id.message_item_content);
        LayoutInflater.from(context).inflate(getLayoutId(), contentView, true);
        return view;
    }

    /** Shows this message in the row. */
    public void bind(IMMessage message) {
        this.message = message;
        findViews();
        boolean centered = isCentered();
        boolean mine = isMyMessage();
        avatarView = mine ? rightAvatar : leftAvatar;
        leftAvatar.setVisibility(centered || mine ? View.GONE : View.VISIBLE);
        rightAvatar.setVisibility(!centered && mine ? View.VISIBLE : View.GONE);
        ((LinearLayout) view).setGravity(centered ? Gravity.CENTER_HORIZONTAL : (mine ? Gravity.END : Gravity.START));
        body.setGravity(mine ? Gravity.END : Gravity.START);
        nameView.setVisibility(View.GONE);
        if (!centered) {
            adapter.loadAvatar(message.getFromAccount(), avatarView);
        }
        int bubble = centered ? 0 : (mine ? getRightBubble() : getLeftBubble());
        if (bubble != 0) {
            contentView.setBackgroundResource(bubble);
        } else {
            contentView.setBackground(null);
        }
        contentView.setOnLongClickListener(longClickListener);
        bindData();
    }
}
