/*
 * Loads a page of followed-activity entries and refreshes single posts for a MessageView,
 * registering each request through addDisposable.
 */
package app.presenter;

import java.util.List;

import app.call.RemoteApi;
import app.contract.MessageView;
import app.model.dynamic.DynamicComment;
import app.model.dynamic.DynamicWrapper;
import app.net.response.TipErrorObserver;

import app.mvp.BasePresenter;

public class DynamicPresenter extends BasePresenter<MessageView> {

    public DynamicPresenter(MessageView mView) {
        super(mView);
    }

    /**
     * Fetches 20 entries from mOffset; the list goes to showMessages and tips go to showError.
     */
    public void loadNews(int mOffset) {
        addDisposable(RemoteApi.fetchFollowList(mOffset, 20).toFlowable()
                .subscribeWith(new TipErrorObserver<List<DynamicComment>>() {
                    @Override
                    public void showTip(String message) {
                        super.showTip(message);
                        view.showError(message);
                    }

                    @Override
                    public void onNext(List<DynamicComment> value) {
                        super.onNext(value);
                        view.showMessages(value);
                    }
                }));
    }

    /**
     * Only a response containing a post reaches onItemUpdated, with position returned unchanged;
     * tips skip the base showTip and go to showErrorTip.
     */
    public void loadDetail(String blogid, final int position) {
        addDisposable(RemoteApi.fetchBlogInfo(blogid).toFlowable()
                .subscribeWith(new TipErrorObserver<DynamicWrapper>() {
                    @Override
                    public void showTip(String message) {
                        view.showErrorTip(message);
                    }

                    @Override
                    public void onNext(DynamicWrapper value) {
                        super.onNext(value);

                        if (value != null && value.blog != null) {
                            view.onItemUpdated(value, position);
                        }
                    }
                }));
    }
}
