/*
 * Declares the method a Hilt component uses to inject a GalleryChooseDeviceFragment.
 */
package com.gardatec.dortavio.view.screens;

public interface GalleryChooseDeviceFragment_GeneratedInjector {
  void injectGalleryChooseDeviceFragment(GalleryChooseDeviceFragment galleryChooseDeviceFragment);
}
