/*
 * Declares the single call that fills a SurveillanceFragment's injectable fields.
 */
package com.gardatec.dortavio.view.screens.fragments;

public interface SurveillanceFragment_GeneratedInjector {
  void injectSurveillanceFragment(SurveillanceFragment surveillanceFragment);
}
