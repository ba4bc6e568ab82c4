package app.contract;

/**
 * A login screen driven by LoginPresenter.
 */
public interface PagerView {

    /** Logged in, but the profile is not set up yet (setInfo == 1). */
    void onFailure(int setInfo, String userid);

    /** Logged in with a set-up profile. */
    void onComplete();
}
