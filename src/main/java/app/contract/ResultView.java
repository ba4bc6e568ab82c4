package app.contract;

import app.model.MessageListResponse;

/**
 * A screen fed with the greeting list (GreetPresenter): the list, or a failure as a tip (text or string resource).
 * The screens name the failure callbacks differently (showError/showTipRes, onError/onErrorCode): one chain.
 */
public interface ResultView {

    /** The greeting list (users to greet and the greeting texts). */
    void onResult(MessageListResponse greetResult);

    /** A request failed with this tip. */
    default void showErrorTip(String tips) {
        showError(tips);
    }

    default void showError(String tips) {
        onError(tips);
    }

    default void onError(String tips) {
    }

    /** A failure named by a string resource. */
    default void showTipRes(int res) {
        onErrorCode(res);
    }

    default void onErrorCode(int res) {
    }
}
