/*
 * Empty final class with no members of any kind.
 */
package dortavio.feature.authentication.presentation;

public final class AuthenticationActivityHolderCompanion {
}
