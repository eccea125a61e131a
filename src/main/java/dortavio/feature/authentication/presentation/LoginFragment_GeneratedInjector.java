/*
 * Declares the one method used to inject a LoginFragment.
 */
package dortavio.feature.authentication.presentation;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
