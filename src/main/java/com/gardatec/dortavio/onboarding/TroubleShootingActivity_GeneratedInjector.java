/*
 * Declares the one method through which a component injects members into a
 * TroubleShootingActivity.
 */
package com.gardatec.dortavio.onboarding;

public interface TroubleShootingActivity_GeneratedInjector {
  void injectTroubleShootingActivity(TroubleShootingActivity troubleShootingActivity);
}
