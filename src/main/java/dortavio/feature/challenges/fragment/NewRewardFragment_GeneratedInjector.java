/*
 * Hilt's component implements this to inject a NewRewardFragment's fields.
 */
package dortavio.feature.challenges.fragment;

public interface NewRewardFragment_GeneratedInjector {
  void injectNewRewardFragment(NewRewardFragment newRewardFragment);
}
