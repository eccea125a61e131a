/*
 * Stateless GalleryEvent exposed as a single shared INSTANCE.
 */
package com.gardatec.gallery.presentation.viewmodels;

public final class OpenGalleryEvent extends GalleryEvent {
    public static final OpenGalleryEvent INSTANCE = new OpenGalleryEvent();
}
