/*
 * Hilt's component implements this to inject a ChallengesIntroductionFragment's fields.
 */
package dortavio.feature.challenges.fragment;

public interface ChallengesIntroductionFragment_GeneratedInjector {
  void injectChallengesIntroductionFragment(
      ChallengesIntroductionFragment challengesIntroductionFragment);
}
