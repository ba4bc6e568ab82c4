package app.net.response;

import app.network.ErrorMessages;
import g.e.a.h_2;

import j.a.l0;
import j.a.r0.b_2;

public abstract class AbstractTipSingleObserver<T> implements l0<T> {

    public b_2 disposable;

    @Override
    public void onError(Throwable throwable) {
        h_2.i(throwable);
        showTip(ErrorMessages.toErrorMessage(throwable));
    }

    @Override
    public void onSubscribe(b_2 d) {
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
