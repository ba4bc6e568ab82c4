package app.contract;

import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import app.model.dynamic.DynamicWrapper;
import io.realm.RealmList;

/**
 * A screen fed with a blog list (BlogPresenter): a page of blogs, a blog's detail to open, a blog deleted or liked,
 * or a failure as a tip.
 */
public interface DynamicListView {

    /** A page of blogs. */
    void showDynamics(RealmList<DynamicModel> data);

    /** Loading the list failed with this tip. */
    void showToast(String msg);

    /** Another request failed with this tip. */
    default void showErrorTip(String msg) {
        showMessage(msg);
    }

    void showMessage(String msg);

    void showMessageRes(int res);

    /** The detail of the blog at this position came: open it. */
    void onItemUpdated(DynamicWrapper data, int position);

    /** The blog at this position was deleted. */
    void onCountChanged(int position);

    /** The blog at this position was liked. */
    void onDeleteSuccess(int position);
}
