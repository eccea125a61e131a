/*
 * Declares the call that fills LiveViewFragment's injected dependencies from a component.
 */
package com.gardatec.gallery.presentation;

public interface LiveViewFragment_GeneratedInjector {
  void injectLiveViewFragment(LiveViewFragment liveViewFragment);
}
