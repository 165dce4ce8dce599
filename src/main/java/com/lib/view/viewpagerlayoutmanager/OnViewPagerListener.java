package com.lib.view.viewpagerlayoutmanager;

/**
 * Page events of {@link ViewPagerLayoutManager}.
 */
public interface OnViewPagerListener {

    /** The first page is laid out. */
    void onInitComplete();

    /** A page leaves the screen; isNext is true when the list moved on to a later page. */
    void onPageRelease(boolean isNext, int position);

    /** A page has settled on screen; isBottom is true for the last page. */
    void onPageSelected(int position, boolean isBottom);
}
