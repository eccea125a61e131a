package com.gardatec.maps.presentation.fragments;

/**
 * Injects dependencies into the given MapViewFragment; this is the only method declared.
 */
public interface MapViewFragment_GeneratedInjector {
  void injectMapViewFragment(MapViewFragment mapViewFragment);
}
