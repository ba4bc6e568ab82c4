/*
 * Pages the user's message contacts for a FollowView, sending the list to showUserInfos and tips
 * to showMessage; the subscription is registered through addDisposable.
 */
package app.presenter;

import com.dalretec.modellib.data.model.MsgUserInfo;

import app.call.UserRepository;
import app.contract.FollowView;
import app.net.response.TipErrorObserver;

import app.mvp.BasePresenter;

import java.util.List;

public class FriendListPresenter extends BasePresenter<FollowView> {
    public FriendListPresenter(FollowView mView) {
        super(mView);
    }

    /**
     * The repository takes offset and size as strings, so offset 20 and size 20 are sent as "20"
     * and "20".
     */
    public void loadFriendList(int offset, int size) {
        addDisposable(UserRepository.getMsgUserList(String.valueOf(offset), String.valueOf(size))
                .subscribeWith(new TipErrorObserver<List<MsgUserInfo>>() {
                    @Override
                    public void showTip(String message) {
                        super.showTip(message);
                        view.showMessage(message);
                    }

                    @Override
                    public void onNext(List<MsgUserInfo> value) {
                        super.onNext(value);
                        view.showUserInfos(value);
                    }
                }));
    }
}
