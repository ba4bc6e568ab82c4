package cn.quaroto.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

import frame.chat.app.uikit.business.session.module.MessageAdapter;

/** A button of a chat's action bar (picture, video, guessing game): its title and what a tap does in the chat. */
public abstract class BaseAction implements Serializable {

    private final int titleId;
    private transient MessageAdapter container;

    protected BaseAction(int titleId) {
        this.titleId = titleId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setContainer(MessageAdapter container) {
        this.container = container;
    }

    public Activity getActivity() {
        return container.context;
    }

    public String getAccount() {
        return container.account;
    }

    /** Sends a message of this chat the way its input does. */
    protected void sendMessage(IMMessage message) {
        container.proxy.sendMessage(message, null);
    }

    public abstract void onClick();

    /** A result of a screen the action opened. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
