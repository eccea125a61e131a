/*
 * Stateless GalleryEvent with a single shared INSTANCE.
 */
package com.gardatec.gallery.presentation.viewmodels;

public final class CloseGalleryEvent extends GalleryEvent {
    public static final CloseGalleryEvent INSTANCE = new CloseGalleryEvent();
}
