/*
 * Declares a single method through which MapBoxFavoriteDetailsBottomDialog instances receive their
 * injected dependencies.
 */
package com.gardatec.maps.presentation.view;

public interface MapBoxFavoriteDetailsBottomDialog_GeneratedInjector {
  void injectMapBoxFavoriteDetailsBottomDialog(
      MapBoxFavoriteDetailsBottomDialog mapBoxFavoriteDetailsBottomDialog);
}
