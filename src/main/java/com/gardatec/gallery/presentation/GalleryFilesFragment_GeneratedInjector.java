/*
 * Declares the call that fills GalleryFilesFragment's injected dependencies from a component.
 */
package com.gardatec.gallery.presentation;

public interface GalleryFilesFragment_GeneratedInjector {
  void injectGalleryFilesFragment(GalleryFilesFragment galleryFilesFragment);
}
