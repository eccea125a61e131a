/*
 * Declares the call that fills GalleryContainerFragment's injected dependencies from a component.
 */
package com.gardatec.gallery.presentation;

public interface GalleryContainerFragment_GeneratedInjector {
  void injectGalleryContainerFragment(GalleryContainerFragment galleryContainerFragment);
}
