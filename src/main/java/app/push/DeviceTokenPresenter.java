/*
 * Presenter with no view that sends the push device token to the server through UserRepository.
 * The Single is converted to a Flowable so a TipErrorObserver can subscribe to it, and the
 * resulting disposable is passed to addDisposable.
 */
package app.push;

import com.dalretec.modellib.data.model.UserUpdateResp;

import app.call.UserRepository;
import app.base.mvp.ApiPresenterContract;
import app.mvp.BasePresenter;
import app.net.response.TipErrorObserver;

public class DeviceTokenPresenter extends BasePresenter<ApiPresenterContract> {

    public DeviceTokenPresenter() {
        // Passes null as the view contract, so there is no view for this presenter to update.
        super(null);
    }

    public void uploadDeviceToken(String deviceToken) {
        addDisposable(UserRepository.updateDeviceToken(deviceToken).toFlowable()
        .subscribeWith(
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
