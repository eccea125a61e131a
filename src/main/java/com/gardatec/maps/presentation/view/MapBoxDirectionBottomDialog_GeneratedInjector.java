/*
 * Declares a single method through which MapBoxDirectionBottomDialog instances receive their
 * injected dependencies.
 */
package com.gardatec.maps.presentation.view;

public interface MapBoxDirectionBottomDialog_GeneratedInjector {
  void injectMapBoxDirectionBottomDialog(
      MapBoxDirectionBottomDialog mapBoxDirectionBottomDialog);
}
