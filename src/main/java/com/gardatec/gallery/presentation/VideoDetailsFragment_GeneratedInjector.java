/*
 * Declares the call that fills VideoDetailsFragment's injected dependencies from a component.
 */
package com.gardatec.gallery.presentation;

public interface VideoDetailsFragment_GeneratedInjector {
  void injectVideoDetailsFragment(VideoDetailsFragment videoDetailsFragment);
}
