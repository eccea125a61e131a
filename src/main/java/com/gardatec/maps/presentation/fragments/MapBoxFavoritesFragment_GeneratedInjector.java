package com.gardatec.maps.presentation.fragments;

/**
 * Injects dependencies into the given MapBoxFavoritesFragment; this is the only method declared.
 */
public interface MapBoxFavoritesFragment_GeneratedInjector {
  void injectMapBoxFavoritesFragment(MapBoxFavoritesFragment mapBoxFavoritesFragment);
}
