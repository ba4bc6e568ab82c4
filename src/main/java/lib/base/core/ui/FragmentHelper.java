package lib.base.core.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ids.base.BaseView;

/**
 * A page of a pager (the home columns, the blog lists): builds its view from getContentView or getContentViewId,
 * binds it, and tells the page when it becomes visible to the user or stops being so (onVisibilityChanged, with
 * whether it is the first time), so that a page loads only once it is shown. Visible = resumed, the pager's
 * current page (user-visible hint) and not hidden. (One class for the three package names the code imports it
 * under.)
 */
public abstract class FragmentHelper extends Fragment implements BaseView {
    /** The argument telling that the page is its pager's first (the one shown at start). */
    public static final String ARG_FIRST_PAGE = "FragmentHelper.firstPage";

    private Unbinder unbinder;
    private boolean resumed;
    private boolean visible;
    private boolean shownBefore;

    /** A page of this class with these arguments, made by the manager's fragment factory. */
    public static Fragment newInstance(Context context, Class<? extends Fragment> type, Bundle args, boolean firstPage) {
        Fragment fragment = new FragmentFactory().instantiate(context.getClassLoader(), type.getName());
        Bundle arguments = args == null ? new Bundle() : new Bundle(args);
        arguments.putBoolean(ARG_FIRST_PAGE, firstPage);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The page of this class the manager holds already (re-created after a restore), else a new one. */
    public static Fragment findOrCreate(FragmentManager manager, Class<? extends Fragment> type, Bundle args, boolean firstPage) {
        if (manager != null) {
            for (Fragment f : manager.getFragments()) {
                if (type == f.getClass() && f.getArguments() != null && args != null
                        && sameArguments(f.getArguments(), args)) {
                    return f;
                }
            }
        }
        Fragment fragment = manager != null
                ? manager.getFragmentFactory().instantiate(type.getClassLoader(), type.getName())
                : new FragmentFactory().instantiate(type.getClassLoader(), type.getName());
        Bundle arguments = args == null ? new Bundle() : new Bundle(args);
        arguments.putBoolean(ARG_FIRST_PAGE, firstPage);
        fragment.setArguments(arguments);
        return fragment;
    }

    private static boolean sameArguments(Bundle a, Bundle b) {
        for (String key : b.keySet()) {
            Object x = a.get(key), y = b.get(key);
            if (x == null ? y != null : !x.equals(y)) return false;
        }
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            initArguments(getArguments());
        }
    }

    /** Reads the page's arguments (called from onCreate). */
    public void initArguments(Bundle arguments) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View content = getContentView();
        if (content == null && getContentViewId() != 0) {
            content = inflater.inflate(getContentViewId(), container, false);
        }
        if (content == null) {
            return null;
        }
        ViewParent parent = content.getParent();
        if (parent instanceof ViewGroup) { // a page that keeps its view across view re-creations
            ((ViewGroup) parent).removeView(content);
        }
        unbinder = ButterKnife.bind(this, content);
        initView();
        return content;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void initView() {
    }

    @Override
    public void init() {
    }

    /** The page became visible to the user (isFirst: for the first time) or stopped being so. */
    public void onVisibilityChanged(boolean isFirst, boolean visible) {
    }

    /** Whether the page is shown to the user now. */
    public boolean isVisibleToUser() {
        return visible;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    private void updateVisibility() {
        boolean now = resumed && getUserVisibleHint() && !isHidden() && getView() != null;
        if (now == visible) {
            return;
        }
        visible = now;
        boolean first = now && !shownBefore;
        if (now) {
            shownBefore = true;
        }
        onVisibilityChanged(first, now);
    }
}
