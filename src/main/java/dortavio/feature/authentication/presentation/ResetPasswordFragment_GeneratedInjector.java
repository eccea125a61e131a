/*
 * Declares the one method used to inject a ResetPasswordFragment.
 */
package dortavio.feature.authentication.presentation;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
