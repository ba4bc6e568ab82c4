package app.push;

import com.dalretec.modellib.data.model.UserUpdateResp;

import app.call.UserRepository;
import app.ids.mvp.ApiPresenterContract;
import app.ids.mvp.BasePresenter;
import app.net.response.TipErrorObserver;

public class DeviceTokenPresenter extends BasePresenter<ApiPresenterContract> {

    public void uploadDeviceToken(String deviceToken) {
        addSubscription(UserRepository.updateDeviceToken(deviceToken).r1()
        .j6(
                new TipErrorObserver<UserUpdateResp>() {
                    @Override
                    public void onNext(UserUpdateResp resp) {
                        super.onNext(resp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }
        ));
    }
}
