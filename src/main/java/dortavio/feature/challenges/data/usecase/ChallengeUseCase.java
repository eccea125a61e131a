/*
 * Declares an interface with no members, so implementers owe nothing.
 */
package dortavio.feature.challenges.data.usecase;

public interface ChallengeUseCase {
}
