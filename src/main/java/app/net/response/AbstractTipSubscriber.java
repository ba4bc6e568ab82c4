package app.net.response;

import app.network.ErrorMessages;
import g.e.a.h_2;
import j.a.d1.a_2;

/**
 * AbstractTipSubscriber logs an error and passes its message to showTip,
 * which subclasses must implement.
 */
public abstract class AbstractTipSubscriber<T> extends a_2<T> {
    @Override
    public void onError(Throwable e) {
        h_2.i(e);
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

    @Override
    public void onNext(T t) {

    }
}
