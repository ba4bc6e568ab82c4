package app.avchat.audio;

import com.dalretec.modellib.data.model.JoinInfo;

import java.util.List;

import cn.quaroto.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;

/** The call the call view shows: the other side, the join info, when it was connected, and its messages. */
public interface CallSession {
    String getPeerAccount();

    JoinInfo getJoinInfo();

    /** SystemClock.elapsedRealtime() when the call was connected. */
    long getBaseTime();

    List<BaseCustomMsg> getMessages();
}
