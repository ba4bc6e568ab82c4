package app.presenter;

import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;

import java.util.List;

import app.mvp.ApiPresenterContract;

public interface CommentView extends ApiPresenterContract {

    void showComments(List<BlogCommentInfo> commentInfos);

    void onCommentsError(String message);

    void onCommentPosted();

    void onBlogDeleted();

    void onLikeChanged(int position);
}
