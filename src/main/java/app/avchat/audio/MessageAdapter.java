package app.avchat.audio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mo.chat.R;

import java.util.List;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.LiveNoticeMsg;
import cn.quaroto.nim.uikit.mochat.custommsg.msg.VideoTextMsg;

/** The messages of a call, one line each: texts ("name: text"), gifts ("name 送出 gift x n") and notices. */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {

    private final Context context;
    private final List<BaseCustomMsg> messages;

    public MessageAdapter(Context context, List<BaseCustomMsg> messages) {
        this.context = context;
        this.messages = messages;
    }

    public void addData(BaseCustomMsg msg) {
        messages.add(msg);
        notifyItemInserted(messages.size() - 1);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_call_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.text.setText(textOf(messages.get(position)));
    }

    private String textOf(BaseCustomMsg msg) {
        if (msg instanceof VideoTextMsg) {
            VideoTextMsg m = (VideoTextMsg) msg;
            String name = m.msgUserInfo != null ? m.msgUserInfo.nickname : m.from;
            return name + ": " + m.msg;
        }
        if (msg instanceof GiftChatMsg && ((GiftChatMsg) msg).info != null && ((GiftChatMsg) msg).info.gift != null) {
            GiftChatMsg m = (GiftChatMsg) msg;
            String name = m.info.msgUserInfo != null ? m.info.msgUserInfo.nickname : m.info.from;
            return context.getString(R.string.call_gift_format, name, m.info.gift.name, Math.max(1, m.info.number));
        }
        if (msg instanceof LiveNoticeMsg) return ((LiveNoticeMsg) msg).msg;
        return "";
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_call_message);
        }
    }
}
