/*
 * Declares the one call that fills a MayDayTimerActivity's injectable fields.
 */
package com.gardatec.dortavio.view.screens;

public interface MayDayTimerActivity_GeneratedInjector {
  void injectMayDayTimerActivity(MayDayTimerActivity mayDayTimerActivity);
}
