package com.obdanix.jzsp.presenter;

/**
 * Page events of a paging RecyclerView (see MyLayoutManager).
 */
public interface OnViewPagerListener {

    /** The first page has been attached. */
    void onInitComplete();

    /** A page is leaving the screen; isNext is true when the feed moves on to the next page. */
    void onPageRelease(boolean isNext, int position);

    /** The feed has settled on a page; bottom is true for the last one. */
    void onPageSelected(int position, boolean bottom);
}
