/*
 * Declares the one method used to inject an AuthenticationActivityHolder.
 */
package dortavio.feature.authentication.presentation;

public interface AuthenticationActivityHolder_GeneratedInjector {
  void injectAuthenticationActivityHolder(AuthenticationActivityHolder authenticationActivityHolder);
}
