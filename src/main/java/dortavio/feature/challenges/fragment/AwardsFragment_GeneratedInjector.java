/*
 * Hilt's component implements this to inject an AwardsFragment's fields.
 */
package dortavio.feature.challenges.fragment;

public interface AwardsFragment_GeneratedInjector {
  void injectAwardsFragment(AwardsFragment awardsFragment);
}
