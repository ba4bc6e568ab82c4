package lib.base.core.ui;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of tabs, one page (fragment) per tab item: the home columns (HomeFragment), the blog columns
 * (BlogFragment). Subclasses make the page of a tab (createFragment) and name its title (getTabTitle or
 * getTitle). Pages get the user-visible hint of the current page, which FragmentHelper turns into
 * onVisibilityChanged. (One class for the two package names the code imports it under.)
 */
public abstract class TabPagerAdapter<T> extends FragmentPagerAdapter {

    protected final Context context;
    protected final FragmentManager fragmentManager;
    private final List<T> tabs = new ArrayList<>();
    private final SparseArray<Fragment> fragments = new SparseArray<>();
    private int currentPosition;

    /** Pages held by the activity's fragment manager. */
    public TabPagerAdapter(@NonNull FragmentActivity activity) {
        this(activity, activity.getSupportFragmentManager());
    }

    @SuppressWarnings("deprecation") // BEHAVIOR_SET_USER_VISIBLE_HINT: FragmentHelper reads the hint
    public TabPagerAdapter(Context context, @NonNull FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /** The page of this tab. */
    public abstract Fragment createFragment(int position, T item);

    /** The title of this tab (by default getTitle). */
    public CharSequence getTabTitle(int position, T item) {
        return getTitle(position, item);
    }

    /** The title of this tab. */
    public CharSequence getTitle(int position, T item) {
        return null;
    }

    public void setTabs(List<T> items) {
        tabs.clear();
        if (items != null) tabs.addAll(items);
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        setTabs(items);
    }

    public List<T> getTabs() {
        return tabs;
    }

    public List<T> getItems() {
        return tabs;
    }

    public int getTabCount() {
        return tabs.size();
    }

    /** The page made for this position, or null while the pager has not made it yet. */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    void setCurrentPosition(int position) {
        currentPosition = position;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return createFragment(position, tabs.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        fragments.remove(position);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTabTitle(position, tabs.get(position));
    }
}
