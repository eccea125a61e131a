/*
 * Abstract base with no members for the gallery events CloseGalleryEvent, OpenGalleryEvent,
 * ResumeGalleryEvent and StopGalleryProgress.
 */
package com.gardatec.gallery.presentation.viewmodels;

public abstract class GalleryEvent {

}
