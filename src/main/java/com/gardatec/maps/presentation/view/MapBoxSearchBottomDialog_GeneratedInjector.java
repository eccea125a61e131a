/*
 * Declares a single method through which MapBoxSearchBottomDialog instances receive their injected
 * dependencies.
 */
package com.gardatec.maps.presentation.view;

public interface MapBoxSearchBottomDialog_GeneratedInjector {
  void injectMapBoxSearchBottomDialog(MapBoxSearchBottomDialog mapBoxSearchBottomDialog);
}
