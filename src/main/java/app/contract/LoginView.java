package app.contract;

import app.model.DataListResponse;

/**
 * The photo album as PhotoUploadPresenter reports it (ManagePhotoActivity): an uploaded photo's url, the album the
 * server saved, or a failure.
 */
public interface LoginView {

    void onShowTipsRes(int resId);

    void onShowTips(String toastMsg);

    /** The upload failed. */
    void onError(String msg);

    /** Saving the album failed: the server's reason. */
    void onCodeSent(String msg);

    /** The photo is uploaded: its url. */
    void onPhoneBound(String url);

    /** The album the server saved. */
    void onLoginResult(DataListResponse album);
}
