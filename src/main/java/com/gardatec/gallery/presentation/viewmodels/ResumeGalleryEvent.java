/*
 * Stateless GalleryEvent with a shared INSTANCE.
 */
package com.gardatec.gallery.presentation.viewmodels;

public final class ResumeGalleryEvent extends GalleryEvent {
    public static final ResumeGalleryEvent INSTANCE = new ResumeGalleryEvent();
}
