/*
 * Hilt's component implements this to inject a MyAchievementsFragment's fields.
 */
package dortavio.feature.challenges.fragment;

public interface MyAchievementsFragment_GeneratedInjector {
  void injectMyAchievementsFragment(MyAchievementsFragment myAchievementsFragment);
}
