package lib.base.core.ui;

import androidx.viewpager.widget.ViewPager;

/**
 * Hears a tab pager's page changes and keeps its adapter's current tab: override onTabSelected (or
 * onPageSelected) calling super. (One class for the two package names the code imports it under.)
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {

    private final TabPagerAdapter<?> adapter;

    public PageChangeListener(TabPagerAdapter<?> adapter) {
        this.adapter = adapter;
    }

    /** The tab at this position was selected. */
    public void onTabSelected(int position) {
        if (adapter != null) adapter.setCurrentPosition(position);
    }

    @Override
    public void onPageSelected(int position) {
        onTabSelected(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
