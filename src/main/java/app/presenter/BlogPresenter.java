/*
 * Presenter for a post feed: it pages the list, refreshes, deletes and likes single posts, and
 * reports each result or tip to a DynamicListView. Each request is turned into a Flowable where
 * needed, subscribed with a TipErrorObserver and registered through addDisposable. The position
 * argument comes back unchanged so the view can update the matching row.
 */
package app.presenter;

import app.call.RemoteApi;
import app.contract.DynamicListView;
import app.model.dynamic.DynamicBlogList;
import app.model.dynamic.DynamicWrapper;
import app.net.response.InstanceHolder;
import app.net.response.TipErrorObserver;

import app.mvp.BasePresenter;

public class BlogPresenter extends BasePresenter<DynamicListView> {
    public BlogPresenter(DynamicListView mView) {
        super(mView);
    }

    /**
     * Requests 20 posts starting at offset; a null page is ignored and tips are shown as a toast.
     */
    public void loadBlogList(String action, int offset) {
        addDisposable(RemoteApi.loadDynamics(action, offset, 20, false)
                .subscribeWith(new TipErrorObserver<DynamicBlogList>() {
                    @Override
                    public void showTip(String message) {
                        super.showTip(message);
                        view.showToast(message);
                    }

                    @Override
                    public void onNext(DynamicBlogList value) {
                        super.onNext(value);
                        if (value != null) view.showDynamics(value.blogs);
                    }
                }));
    }


    /**
     * Only a response that actually contains a post updates the row at position; otherwise nothing
     * reaches the view.
     */
    public void loadBlogDetail(String blogid, final int position) {
        addDisposable(RemoteApi.fetchBlogInfo(blogid).toFlowable()
                .subscribeWith(new TipErrorObserver<DynamicWrapper>() {
                    @Override
                    public void showTip(String msg) {
                        view.showErrorTip(msg);
                    }

                    @Override
                    public void onNext(DynamicWrapper detailModel) {
                        super.onNext(detailModel);

                        if (detailModel != null && detailModel.blog != null) {
                            view.onItemUpdated(detailModel, position);
                        }
                    }
                }));
    }

    /**
     * On success the view is notified through onCountChanged with the same position; the response
     * body is not read.
     */
    public void deleteBlogAt(String blogid, final int position) {
        addDisposable(RemoteApi.deleteBlog(blogid).toFlowable()
                .subscribeWith(new TipErrorObserver<InstanceHolder>() {
                    @Override
                    public void showTip(String msg) {
                        view.showErrorTip(msg);
                    }

                    @Override
                    public void onNext(InstanceHolder voidObject) {
                        view.onCountChanged(position);
                    }
                }));
    }

    /**
     * Tips for this request are dropped, so a failure shows nothing; success is reported through
     * onDeleteSuccess with the position.
     */
    public void likeBlog(final String blogid, final int position) {
        addDisposable(RemoteApi.likeDynamic(blogid).toFlowable()
                .subscribeWith(new TipErrorObserver<InstanceHolder>() {
                    @Override
                    public void showTip(String message) {

                    }

                    @Override
                    public void onNext(InstanceHolder value) {
                        super.onNext(value);
                        view.onDeleteSuccess(position);
                    }
                }));
    }

}
