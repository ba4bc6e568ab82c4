/*
 * Runs the comment screen's requests for one post: paging its comments 20 at a time, liking and
 * deleting the post, and posting a comment or reply. Each request is registered through
 * addDisposable and its outcome goes to a CommentView callback.
 */
package app.presenter;

import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;

import java.util.List;

import app.call.RemoteApi;
import app.net.response.InstanceHolder;
import app.net.response.TipErrorObserver;

import app.mvp.BasePresenter;

public class CommentPresenter extends BasePresenter<CommentView> {
    public CommentPresenter(CommentView mView) {
        super(mView);
    }

    /**
     * mOffset is passed as-is with a page size of 20, and the returned list goes to the view
     * without a null check.
     */
    public void loadComments(final String blogId, int mOffset) {
        addDisposable(RemoteApi.fetchBlogComments(blogId, mOffset, 20).toFlowable()
                .subscribeWith(new TipErrorObserver<List<BlogCommentInfo>>() {
                    @Override
                    public void showTip(String message) {
                        super.showTip(message);
                        view.onCommentsError(message);
                    }

                    @Override
                    public void onNext(List<BlogCommentInfo> value) {
                        super.onNext(value);
                        view.showComments(value);
                    }
                }));
    }

    /**
     * Failure tips are swallowed here; success reports the unchanged position through
     * onLikeChanged.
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
                        view.onLikeChanged(position);
                    }
                }));
    }

    /**
     * The view hears of a deletion only on success through onBlogDeleted; failures go to
     * showErrorTip.
     */
    public void deleteBlog(String blogid) {
        addDisposable(RemoteApi.deleteBlog(blogid).toFlowable()
                .subscribeWith(new TipErrorObserver<InstanceHolder>() {
                    @Override
                    public void showTip(String msg) {
                        view.showErrorTip(msg);
                    }

                    @Override
                    public void onNext(InstanceHolder value) {
                        view.onBlogDeleted();
                    }
                }));
    }

    /**
     * replyId is forwarded with the post id and text; on success onCommentPosted is called without
     * the response.
     */
    public void postComment(String blogId, String replyId, String content) {
        addDisposable(RemoteApi.replyComment(blogId, replyId, content).toFlowable()
                .subscribeWith(new TipErrorObserver<InstanceHolder>() {
                    @Override
                    public void showTip(String message) {
                        super.showTip(message);
                        view.showErrorTip(message);
                    }

                    @Override
                    public void onNext(InstanceHolder value) {
                        super.onNext(value);
                        view.onCommentPosted();
                    }
                }));
    }
}
