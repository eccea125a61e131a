/*
 * Declares the call that fills GalleryProgressDialogFragment's injected dependencies from a
 * component.
 */
package com.gardatec.gallery.presentation;

public interface GalleryProgressDialogFragment_GeneratedInjector {
  void injectGalleryProgressDialogFragment(GalleryProgressDialogFragment galleryProgressDialogFragment);
}
