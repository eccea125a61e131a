/*
 * Hilt's component implements this to inject an EditUserIconFragment's fields.
 */
package dortavio.feature.challenges.fragment;

public interface EditUserIconFragment_GeneratedInjector {
  void injectEditUserIconFragment(EditUserIconFragment editUserIconFragment);
}
