/*
 * Shared idle state; StateCollector sets it after a Failure result.
 */
package dortavio.feature.challenges.viewmodel;

public final class ChallengeDataIdle extends ChallengeDataState {
    public static final ChallengeDataIdle INSTANCE = new ChallengeDataIdle();
}
