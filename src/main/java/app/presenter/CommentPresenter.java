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

    public void loadComments(final String blogId, int mOffset) {
        addSubscription(RemoteApi.fetchBlogComments(blogId, mOffset, 20).toFlowable()
                .subscribeWith(new TipErrorObserver<List<BlogCommentInfo>>() {
                    @Override
                    public void showTip(String message) {
                        super.showTip(message);
                        mView.onCommentsError(message);
                    }

                    @Override
                    public void onNext(List<BlogCommentInfo> value) {
                        super.onNext(value);
                        mView.showComments(value);
                    }
                }));
    }

    public void likeBlog(final String blogid, final int position) {
        addSubscription(RemoteApi.likeDynamic(blogid).toFlowable()
                .subscribeWith(new TipErrorObserver<InstanceHolder>() {
                    @Override
                    public void showTip(String message) {

                    }

                    @Override
                    public void onNext(InstanceHolder value) {
                        super.onNext(value);
                        mView.onLikeChanged(position);
                    }
                }));
    }

    public void deleteBlog(String blogid) {
        addSubscription(RemoteApi.deleteBlog(blogid).toFlowable()
                .subscribeWith(new TipErrorObserver<InstanceHolder>() {
                    @Override
                    public void showTip(String msg) {
                        mView.showErrorTip(msg);
                    }

                    @Override
                    public void onNext(InstanceHolder value) {
                        mView.onBlogDeleted();
                    }
                }));
    }

    public void postComment(String blogId, String replyId, String content) {
        addSubscription(RemoteApi.replyComment(blogId, replyId, content).toFlowable()
                .subscribeWith(new TipErrorObserver<InstanceHolder>() {
                    @Override
                    public void showTip(String message) {
                        super.showTip(message);
                        mView.showErrorTip(message);
                    }

                    @Override
                    public void onNext(InstanceHolder value) {
                        super.onNext(value);
                        mView.onCommentPosted();
                    }
                }));
    }
}
