/*
 * Declares the one method through which a component injects an EmergencyActivityHolder.
 */
package dortavio.feature.emergency.presentation;

public interface EmergencyActivityHolder_GeneratedInjector {
  void injectEmergencyActivityHolder(EmergencyActivityHolder emergencyActivityHolder);
}
