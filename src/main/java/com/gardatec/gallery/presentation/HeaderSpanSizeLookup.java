/*
 * Span-size rule for GalleryFilesFragment's grid: a GalleryGroup header takes 3 spans and any
 * other item takes 1. The item type is read from the adapter's current list at the given position.
 */
package com.gardatec.gallery.presentation;

import androidx.recyclerview.widget.GridLayoutManager;

import app.state.GalleryGroup;
import app.state.GalleryItem;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {


    final GalleryFilesFragment fragment;

    public HeaderSpanSizeLookup(GalleryFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        GalleryFilesFragment galleryFilesFragment = this.fragment;
        // The position must be inside the adapter's current list, or get throws
        // IndexOutOfBoundsException.
        GalleryItem item = (GalleryItem) galleryFilesFragment.getAdapter().getCurrentList().get(position);
        return item instanceof GalleryGroup ? 3 : 1;
    }

}
