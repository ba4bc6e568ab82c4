package app.base.lib.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a gift pager: one view per page, with the page titles that a tab bar shows (the gift shop's
 * categories, or a category's pages of gifts). The gift shop dialog, its pages and the gift shop screen use it.
 */
public class GiftPagerAdapter extends PagerAdapter {

    private final List<View> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    /** Shows these pages, titled (titles may be null). */
    public void setViews(List<View> views, @Nullable List<String> pageTitles) {
        pages.clear();
        titles.clear();
        if (views != null) pages.addAll(views);
        if (pageTitles != null) titles.addAll(pageTitles);
        notifyDataSetChanged();
    }

    public List<View> getPageViews() {
        return pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = pages.get(position);
        if (page.getParent() != null) ((ViewGroup) page.getParent()).removeView(page);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.size() ? titles.get(position) : null;
    }
}
