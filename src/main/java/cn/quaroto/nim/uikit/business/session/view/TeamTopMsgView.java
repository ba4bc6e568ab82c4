package cn.quaroto.nim.uikit.business.session.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import app.chat.model.ChatBubbleInfo;

/** The bar of a room's pinned (top) message: "sender：content" in the pin's colours. */
public class TeamTopMsgView extends TextView {

    public TeamTopMsgView(Context context) {
        super(context);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    public void setData(ChatBubbleInfo info) {
        if (info == null) {
            return;
        }
        String name = info.sendUserInfo != null ? info.sendUserInfo.nickname : null;
        setText(TextUtils.isEmpty(name) ? info.content : name + "：" + info.content);
        setTextColor(parse(info.contentColor, Color.BLACK));
        setBackgroundColor(parse(info.bubbleColor, Color.WHITE));
    }

    private static int parse(String color, int fallback) {
        try {
            return TextUtils.isEmpty(color) ? fallback : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
