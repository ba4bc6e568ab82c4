package frame.chat.app.uikit.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * The base of the IM kit's fragments (the team room's message fragment): the id of the container its screen puts
 * it in, whether it is destroyed, and a back press it may consume.
 */
public abstract class BaseFragment extends Fragment {

    private int containerId;
    private boolean destroyed;

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    /** Whether the fragment is gone (destroyed or no longer attached to its screen). */
    public boolean isFragmentDestroyed() {
        return destroyed || getActivity() == null;
    }

    /** A back press: true when the fragment consumed it. */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }
}
