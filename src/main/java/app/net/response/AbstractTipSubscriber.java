package app.net.response;

import app.network.ErrorMessages;
import android.util.Log;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * AbstractTipSubscriber logs an error and passes its message to showTip,
 * which subclasses must implement.
 */
public abstract class AbstractTipSubscriber<T> extends DisposableSubscriber<T> {
    /**
     * Every failure reaches showTip, so subclasses need not override this to show errors.
     */
    @Override
    public void onError(Throwable e) {
        Log.w("AbstractTipSubscriber", e);
        showTip(ErrorMessages.toErrorMessage(e));
    }

    /**
     * when need show some tips, need implement the function.
     * @param content tips
     */
    public abstract void showTip(String content);

    @Override
    public void onComplete() {

    }

    /**
     * Emitted values are ignored unless a subclass overrides this.
     */
    @Override
    public void onNext(T t) {

    }
}
