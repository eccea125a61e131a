/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package dortavio.feature.challenges.fragment;

public final class ChallengeFragmentsHolder {
}
