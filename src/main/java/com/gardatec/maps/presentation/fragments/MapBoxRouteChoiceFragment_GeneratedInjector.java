package com.gardatec.maps.presentation.fragments;

/**
 * Injects dependencies into the given MapBoxRouteChoiceFragment; this is the only method declared.
 */
public interface MapBoxRouteChoiceFragment_GeneratedInjector {
  void injectMapBoxRouteChoiceFragment(MapBoxRouteChoiceFragment mapBoxRouteChoiceFragment);
}
