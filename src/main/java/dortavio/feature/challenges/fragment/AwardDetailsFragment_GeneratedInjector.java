/*
 * Hilt's component implements this to inject an AwardDetailsFragment's fields.
 */
package dortavio.feature.challenges.fragment;

public interface AwardDetailsFragment_GeneratedInjector {
  void injectAwardDetailsFragment(AwardDetailsFragment awardDetailsFragment);
}
