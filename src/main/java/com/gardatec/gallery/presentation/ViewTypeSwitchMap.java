/*
 * Lookup table indexed by GalleryContainerViewType ordinal. It gives six constants the branch
 * numbers 1 to 6, and any constant not listed keeps 0.
 */
package com.gardatec.gallery.presentation;

import com.gardatec.gallery.presentation.viewmodels.GalleryContainerViewType;

/**
 * Maps each GalleryContainerViewType to its branch number in a switch.
 */
public abstract class ViewTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values() when the class loads, so every ordinal has a slot, and
        // slots not assigned below hold 0.
        int[] mapping = new int[GalleryContainerViewType.values().length];
        // Each entry is wrapped on its own, so a constant missing at run time throws
        // NoSuchFieldError for that entry only and the other entries are still mapped.
        try {
            mapping[GalleryContainerViewType.PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GalleryContainerViewType.SHOW_VIDEOS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GalleryContainerViewType.NO_CONNECTED_CAMERAS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GalleryContainerViewType.NO_COMPATIBLE_CAMERAS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GalleryContainerViewType.ERROR_WITH_RETRY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GalleryContainerViewType.ANDROID_AUTO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
