package app.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The base of the app's presenters: drives a view and keeps the requests it starts, so that
 * detachView() can cancel them when the view goes away.
 */
public class BasePresenter<V> {

    protected V view;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(V view) {
        this.view = view;
    }

    // PhotoUploadPresenter: made first, then given its view
    public BasePresenter() {
    }

    /** Gives the presenter its view. */
    public void attachView(V view) {
        this.view = view;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void detachView() {
        disposables.clear();
    }
}
