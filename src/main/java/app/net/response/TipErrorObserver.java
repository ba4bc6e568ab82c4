package app.net.response;

import app.network.ErrorMessages;
import android.util.Log;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Observer that logs an error and passes its message to showTip.
 * Subclasses override onNext and showTip as needed.
 */
public class TipErrorObserver<T> extends DisposableSubscriber<T> {

    /**
     * Errors are logged and then passed to showTip as text from ErrorMessages.
     */
    @Override
    public void onError(Throwable e) {
        Log.w("TipErrorObserver", e);
        showTip(ErrorMessages.toErrorMessage(e));
    }

    /**
     * 显示 tips
     *
     * @param   content  tips content
     */
    public void showTip(String content) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(T t) {
    }
}
