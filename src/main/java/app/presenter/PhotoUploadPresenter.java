/*
 * Uploads an image file and fetches an album list, forwarding each result or error tip to
 * LoginView callbacks.
 */
package app.presenter;

import app.call.UserRepository;
import app.contract.LoginView;
import app.mvp.BasePresenter;
import app.model.DataListResponse;
import app.net.response.AbstractTipSingleObserver;

public class PhotoUploadPresenter extends BasePresenter<LoginView> {

    /**
     * 上传照片
     */
    public void uploadPhoto(String filePath) {
        UserRepository.uploadImage(filePath)
                .subscribe(new AbstractTipSingleObserver<String>() {
                    @Override
                    public void showTip(String msg) {
                        // An upload error tip goes to onError.
                        view.onError(msg);
                    }

                    @Override
                    public void onSuccess(String imgurl) {

                        // The uploaded image's URL string is passed to onPhoneBound.
                        view.onPhoneBound(imgurl);
                    }
                });
    }

    /**
     * 获取相册
     */
    public void loadAlbum(String all_album) {
        UserRepository.getAlbumList(all_album)
                .subscribe(new AbstractTipSingleObserver<DataListResponse>() {
                    @Override
                    public void showTip(String msg) {
                        // An album error tip goes to onCodeSent.
                        view.onCodeSent(msg);
                    }

                    @Override
                    public void onSuccess(DataListResponse mPhotoList) {
                        // The album response goes to onLoginResult before the base observer's
                        // onSuccess runs.
                        view.onLoginResult(mPhotoList);
                        super.onSuccess(mPhotoList);
                    }
                });
    }
}
