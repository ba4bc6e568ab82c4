/*
 * Single-result observer that keeps the subscription handle from onSubscribe. On failure it logs
 * the throwable and passes the message from ErrorMessages to the subclass's showTip. Success does
 * nothing unless overridden.
 */
package app.net.response;

import app.network.ErrorMessages;
import android.util.Log;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class AbstractTipSingleObserver<T> implements SingleObserver<T> {

    /**
     * Null until onSubscribe runs; callers can dispose the running request through it.
     */
    public Disposable disposable;

    @Override
    public void onError(Throwable throwable) {
        Log.w("AbstractTipSingleObserver", throwable);
        showTip(ErrorMessages.toErrorMessage(throwable));
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onSuccess(T t) {
    }

    /**
     * when need show some tips, need implement the function.
     * @param content tips
     */
    public abstract void showTip(String content);
}
