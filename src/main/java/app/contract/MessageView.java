package app.contract;

import java.util.List;

import app.model.dynamic.DynamicComment;
import app.model.dynamic.DynamicWrapper;

/**
 * A screen of the notices of new comments and likes on one's blogs (DynamicPresenter): a page of notices, a blog's
 * detail to open, or a failure as a tip.
 */
public interface MessageView {

    /** A page of notices. */
    void showMessages(List<DynamicComment> messages);

    /** Loading the notices failed with this tip. */
    void showError(String message);

    /** Loading a blog failed with this tip. */
    void showErrorTip(String message);

    /** The detail of the blog of the notice at this position came: open it. */
    void onItemUpdated(DynamicWrapper data, int position);
}
