package com.gardatec.gallery.presentation;

import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2 callback for GalleryContainerFragment. Posts a [PageChangedEvent] whenever
 * a page is selected, flagged when the selected page is the one at index 2.
 */
public final class PagerPageChangeListener extends ViewPager2.OnPageChangeCallback {

    final GalleryContainerFragment fragment;

    public PagerPageChangeListener(GalleryContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Only position 2 gives true; for example, position 0, 1 or 3 gives false. Reordering the
        // pager pages changes which page is flagged.
        boolean isLiveView = position == 2;
        this.fragment.onPageChanged(isLiveView);
    }
}
