package app.blog.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;


/**
 * Shares a blog. The share channels of the original are third-party SDKs not in this build: the dialog says so.
 */
public class BlogShareDialog extends DialogFragment {
    private String blogId;

    public BlogShareDialog setBlogId(String blogId) {
        this.blogId = blogId;
        return this;
    }

    public String getBlogId() {
        return blogId;
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage("分享到第三方平台暂不可用")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
