/*
 * Declares the one method used to inject a SignUpFragment.
 */
package dortavio.feature.authentication.presentation;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
