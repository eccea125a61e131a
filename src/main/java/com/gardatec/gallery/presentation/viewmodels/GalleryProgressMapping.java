/*
 * Builds a lookup from GalleryProgressType ordinal to case number: SHARE gives 1, SAVE_TO_PHONE 2,
 * UPLOAD_TO_CLOUD 3 and every other constant 0. Each assignment catches NoSuchFieldError, so a
 * constant absent at run time keeps its slot at 0.
 */
package com.gardatec.gallery.presentation.viewmodels;

public abstract class GalleryProgressMapping {
    // Maps GalleryProgressType ordinals to switch case indices
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[GalleryProgressType.values().length];
        try {
            mapping[GalleryProgressType.SHARE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GalleryProgressType.SAVE_TO_PHONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GalleryProgressType.UPLOAD_TO_CLOUD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
