/*
 * Base of the shared states StateCollector writes into the icon event flow.
 */
package dortavio.feature.challenges.viewmodel;

public abstract class ChallengeDataState {
}
