/*
 * Declares the one method through which a component injects an EmergencyReportsFragment.
 */
package dortavio.feature.emergency.presentation;

public interface EmergencyReportsFragment_GeneratedInjector {
  void injectEmergencyReportsFragment(EmergencyReportsFragment emergencyReportsFragment);
}
