/*
 * Declares the one method through which a component injects an AllEmergencyInfoFragment.
 */
package dortavio.feature.emergency.presentation;

public interface AllEmergencyInfoFragment_GeneratedInjector {
  void injectAllEmergencyInfoFragment(AllEmergencyInfoFragment allEmergencyInfoFragment);
}
