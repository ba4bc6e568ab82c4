package frame.chat.app.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** The chat screen as its message list and input see it. */
public interface MessagePageView {

    /** Sends a message of the input (blockedText: text the screen may refuse, or null). */
    boolean sendMessage(IMMessage message, String blockedText);

    /** Whether the input is idle (nothing being typed or recorded). */
    boolean isInputIdle();

    /** The input was reset (after a send). */
    void onInputReset();

    /** The message list should be reloaded. */
    void onMessageListRefresh();
}
