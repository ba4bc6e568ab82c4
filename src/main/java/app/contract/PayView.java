package app.contract;

import com.dalretec.modellib.data.model.DataSinged;
import com.dalretec.modellib.data.model.ErrorDialogInfo;

import app.model.AppConfig;
import app.model.FullscreenAd;
import app.model.MessageListResponse;
import app.model.UserInfo2;

/**
 * The screen driven by StartupPresenter (the home screen's start-up steps).
 */
public interface PayView {

    /** A request failed with this tip. */
    void showErrorTip(String tips);

    /** The full-screen web ad. */
    void onSuccess(FullscreenAd webAdInfo);

    /** The greeting list and the web ad loaded together (all null when that failed). */
    void showErrorDialog(MessageListResponse greetResult, ErrorDialogInfo errorDialogInfo, FullscreenAd webAdInfo);

    /** The init config. */
    void onUpdate(AppConfig initConfig);

    /** The sign-in status. */
    void onSigned(DataSinged signed);

    /** The user's profile. */
    void onDataLoaded(UserInfo2 userInfo);
}
