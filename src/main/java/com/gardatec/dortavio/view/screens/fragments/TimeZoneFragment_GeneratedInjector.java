/*
 * Declares the single call that fills a TimeZoneFragment's injectable fields.
 */
package com.gardatec.dortavio.view.screens.fragments;

public interface TimeZoneFragment_GeneratedInjector {
  void injectTimeZoneFragment(TimeZoneFragment timeZoneFragment);
}
