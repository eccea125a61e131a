/*
 * Hilt's component implements this to inject a GamificationMaintenanceFragment's fields.
 */
package dortavio.feature.challenges.fragment;

public interface GamificationMaintenanceFragment_GeneratedInjector {
  void injectGamificationMaintenanceFragment(
      GamificationMaintenanceFragment gamificationMaintenanceFragment);
}
