/*
 * Builds two switch lookup tables once, when the class loads. The first maps MessageId:
 * SET_CLIENT_INFO to 1 and NOTIFICATION to 2. The second maps GalleryType: NORMAL to 1, EVENT to
 * 2, FAVORITE to 3 and PHOTO to 4. Unlisted constants read 0.
 */
package com.gardatec.gallery.data.repository;

import com.gardatec.gallery.data.model.GalleryType;
import com.gardatec.gallery.data.tcp.internal.MessageId;

public abstract class MessageAndGalleryTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] messageMapping = new int[MessageId.values().length];
        // Each entry has its own try block. A constant absent at run time throws NoSuchFieldError,
        // which is swallowed, leaving that one slot at 0 while the rest are still filled.
        try {
            messageMapping[MessageId.SET_CLIENT_INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            messageMapping[MessageId.NOTIFICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = messageMapping;
        // Each table is sized by its own enum's values().length, so every ordinal has a slot.
        int[] galleryTypeMapping = new int[GalleryType.values().length];
        try {
            galleryTypeMapping[GalleryType.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            galleryTypeMapping[GalleryType.EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            galleryTypeMapping[GalleryType.FAVORITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            galleryTypeMapping[GalleryType.PHOTO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = galleryTypeMapping;
    }
}
