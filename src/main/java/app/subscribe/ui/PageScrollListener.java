/*
 * Passes ViewPager2 scrolls on to a banner handler, first turning the pager position into an index
 * within the adapter's data so that positions beyond the data size wrap around.
 */
package app.subscribe.ui;

import androidx.viewpager2.widget.ViewPager2;

import banner.PageScrollHandler;

public final class PageScrollListener extends ViewPager2.OnPageChangeCallback {
    public final PageScrollHandler listener;
    public final BannerPagerAdapter source;

    public PageScrollListener(BannerPagerAdapter _source, PageScrollHandler _listener) {
        this.source = _source;
        this.listener = _listener;
    }


    //重写onPageScrolled
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        int mCenterPosition;
        BannerPagerAdapter adapter = this.source;
        // Empty data maps to index 0, which also avoids a modulo by zero; with 5 items, position
        // 12 maps to 2.
        if (((BannerAdapter) adapter).getData().size() == 0) {
            mCenterPosition = 0;
        } else {
            mCenterPosition = position % ((BannerAdapter) adapter).getData().size();
        }
        // The handler receives the offset first, then the mapped index; offset pixels are not
        // passed on.
        this.listener.onPageScrolled(positionOffset, mCenterPosition);
    }
}
