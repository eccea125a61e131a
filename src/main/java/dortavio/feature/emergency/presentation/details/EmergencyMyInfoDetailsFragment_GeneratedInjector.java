/*
 * Declares the one method a component uses to inject an EmergencyMyInfoDetailsFragment's
 * dependencies.
 */
package dortavio.feature.emergency.presentation.details;

public interface EmergencyMyInfoDetailsFragment_GeneratedInjector {
  void injectEmergencyMyInfoDetailsFragment(
      EmergencyMyInfoDetailsFragment emergencyMyInfoDetailsFragment);
}
