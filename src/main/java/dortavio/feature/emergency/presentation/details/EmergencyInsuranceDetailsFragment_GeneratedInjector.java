/*
 * Declares the single method a dependency component implements to inject an
 * EmergencyInsuranceDetailsFragment.
 */
package dortavio.feature.emergency.presentation.details;

public interface EmergencyInsuranceDetailsFragment_GeneratedInjector {
  void injectEmergencyInsuranceDetailsFragment(
      EmergencyInsuranceDetailsFragment emergencyInsuranceDetailsFragment);
}
