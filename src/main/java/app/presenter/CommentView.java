/*
 * Callbacks the comment presenter uses to deliver comment pages, load errors, posting, deletion
 * and like results, and request tips to its screen.
 */
package app.presenter;

import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;

import java.util.List;

import app.base.mvp.ApiPresenterContract;

public interface CommentView extends ApiPresenterContract {

    void showComments(List<BlogCommentInfo> commentInfos);

    void onCommentsError(String message);

    void onCommentPosted();

    void onBlogDeleted();

    void onLikeChanged(int position);

    /** A request failed with this tip. */
    void showErrorTip(String message);
}
