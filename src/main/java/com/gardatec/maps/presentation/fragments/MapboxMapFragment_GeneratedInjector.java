package com.gardatec.maps.presentation.fragments;

/**
 * Injects dependencies into the given MapboxMapFragment; this is the only method declared.
 */
public interface MapboxMapFragment_GeneratedInjector {
  void injectMapboxMapFragment(MapboxMapFragment mapboxMapFragment);
}
