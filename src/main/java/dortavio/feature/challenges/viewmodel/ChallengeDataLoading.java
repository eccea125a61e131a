/*
 * Shared loading state; StateCollector sets it after a Success result.
 */
package dortavio.feature.challenges.viewmodel;

public final class ChallengeDataLoading extends ChallengeDataState {
    public static final ChallengeDataLoading INSTANCE = new ChallengeDataLoading();
}
