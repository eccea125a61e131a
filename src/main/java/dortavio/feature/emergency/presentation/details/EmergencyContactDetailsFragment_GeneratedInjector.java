/*
 * Declares the one method a component uses to inject an EmergencyContactDetailsFragment's
 * dependencies.
 */
package dortavio.feature.emergency.presentation.details;

public interface EmergencyContactDetailsFragment_GeneratedInjector {
  void injectEmergencyContactDetailsFragment(
      EmergencyContactDetailsFragment emergencyContactDetailsFragment);
}
