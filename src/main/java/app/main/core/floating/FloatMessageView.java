package app.main.core.floating;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.im.core.notify.NotificationHelper;
import app.im.kit.ui.api.ChatNavigator;
import cn.quaroto.nim.uikit.business.session.activity.P2PMessageActivity;
import lib.base.common.manager.ActivityStack;

/**
 * A small floating view at the top of the current screen showing a new message (sender and text) for a
 * few seconds; tapping it opens the chat. It is not shown in the chat with that sender. A sender the IM kit does not
 * know yet is named once the profile has arrived.
 */
public class FloatMessageView {

    public static final long SHOW_MS = 3000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hide = this::dismiss;

    private LinearLayout view;
    private TextView titleView;
    private TextView textView;
    private Activity host;
    private IMMessage message;

    public FloatMessageView(Context context) {
        this.context = context;
    }

    public void show(IMMessage message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> show(message)); // views are touched on the main thread only
            return;
        }
        Activity top = ActivityStack.getInstance().getTopActivity();
        if (top == null || top.isFinishing()) {
            return;
        }
        if (top instanceof P2PMessageActivity && message.getSessionId() != null
                && message.getSessionId().equals(((P2PMessageActivity) top).getSessionId())) {
            return; // the chat shows it
        }
        ViewGroup content = top.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        if (view == null || host != top || view.getParent() == null) {
            dismiss();
            view = build(top);
            content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            host = top;
        }
        this.message = message;
        titleView.setText(NotificationHelper.senderOf(message));
        if (ChatNavigator.getUserService().getUserInfo(message.getFromAccount()) == null) { // not looked up yet
            ChatNavigator.getUserService().fetch(message.getFromAccount()).subscribe(user -> handler.post(() -> {
                if (this.message == message && isShowing()) {
                    titleView.setText(NotificationHelper.senderOf(message));
                }
            }), e -> { });
        }
        textView.setText(NotificationHelper.describe(context, message));
        handler.removeCallbacks(hide);
        handler.postDelayed(hide, SHOW_MS);
    }

    public void dismiss() {
        handler.removeCallbacks(hide);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        host = null;
    }

    public boolean isShowing() {
        return view != null && view.getParent() != null;
    }

    private LinearLayout build(Activity activity) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.setBackgroundColor(0xE6333333);
        titleView = new TextView(activity);
        titleView.setTextColor(Color.WHITE);
        textView = new TextView(activity);
        textView.setTextColor(Color.WHITE);
        textView.setSingleLine(true);
        layout.addView(titleView);
        layout.addView(textView);
        layout.setOnClickListener(v -> {
            Activity from = host;
            IMMessage shown = message;
            dismiss();
            if (from != null && shown != null) {
                P2PMessageActivity.start(from, shown.getSessionId());
            }
        });
        return layout;
    }
}
