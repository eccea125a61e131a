/*
 * Hilt's component implements this to inject a MyAchievementsDashboardFragment's fields.
 */
package dortavio.feature.challenges.fragment;

public interface MyAchievementsDashboardFragment_GeneratedInjector {
  void injectMyAchievementsDashboardFragment(
      MyAchievementsDashboardFragment myAchievementsDashboardFragment);
}
