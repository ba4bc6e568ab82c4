/*
 * Declares the callbacks, on top of ApiPresenterContract, that a presenter uses to drive a home
 * screen's items, messages and dialogs.
 */
package app.presenter;

import app.base.mvp.ApiPresenterContract;

public interface HomeActionView extends ApiPresenterContract {

    void showEmpty();

    void showItemAt(String tab, int index);

    void showMessage(String message);

    void showTabItem(String tab, int itemType);

    void showNotice(String notice);

    void showDialog(String talkType, String talkName);
}
