/*
 * Declares the call that fills GalleryActivity's injected dependencies from a component.
 */
package com.gardatec.gallery.presentation.activity;

public interface GalleryActivity_GeneratedInjector {
  void injectGalleryActivity(GalleryActivity galleryActivity);
}
