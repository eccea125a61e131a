/*
 * Declares the call that fills PhotoDetailsFragment's injected dependencies from a component.
 */
package com.gardatec.gallery.presentation;

public interface PhotoDetailsFragment_GeneratedInjector {
  void injectPhotoDetailsFragment(PhotoDetailsFragment photoDetailsFragment);
}
