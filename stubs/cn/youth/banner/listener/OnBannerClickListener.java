// Stand-in for Banner 1.4 (not served): see README.
package cn.youth.banner.listener;

/** The old (deprecated in 1.4) click callback: {@code position} counts from 1. */
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
