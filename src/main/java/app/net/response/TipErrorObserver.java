package app.net.response;

import app.network.ErrorMessages;
import g.e.a.h_2;
import j.a.d1.c_2;

/**
 * Observer that logs an error and passes its message to showTip.
 * Subclasses override onNext and showTip as needed.
 */
public class TipErrorObserver<T> extends c_2<T> {

    @Override
    public void onError(Throwable e) {
        h_2.i(e);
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
