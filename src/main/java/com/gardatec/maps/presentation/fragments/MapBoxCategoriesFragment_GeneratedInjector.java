package com.gardatec.maps.presentation.fragments;

/**
 * Injects dependencies into the given MapboxCategoriesFragment; this is the only method declared.
 */
public interface MapBoxCategoriesFragment_GeneratedInjector {
  void injectMapBoxCategoriesFragment(MapboxCategoriesFragment mapboxCategoriesFragment);
}
