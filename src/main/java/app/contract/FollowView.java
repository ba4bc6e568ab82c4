package app.contract;

import com.dalretec.modellib.data.model.MsgUserInfo;

import java.util.List;

/** A view fed with a page of the users the caller follows (FriendListPresenter), or a failure as a message. */
public interface FollowView {

    void showUserInfos(List<MsgUserInfo> users);

    void showMessage(String message);
}
