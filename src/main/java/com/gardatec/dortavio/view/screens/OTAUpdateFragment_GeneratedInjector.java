/*
 * Declares the single call that fills an OTAUpdateFragment's injectable fields.
 */
package com.gardatec.dortavio.view.screens;

public interface OTAUpdateFragment_GeneratedInjector {
  void injectOTAUpdateFragment(OTAUpdateFragment oTAUpdateFragment);
}
