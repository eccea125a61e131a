/*
 * Declares the single call that fills a WatermarksFragment's injectable fields.
 */
package com.gardatec.dortavio.view.screens;

public interface WatermarksFragment_GeneratedInjector {
  void injectWatermarksFragment(WatermarksFragment watermarksFragment);
}
