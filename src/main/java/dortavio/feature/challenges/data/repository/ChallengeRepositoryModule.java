/*
 * Final class that declares no fields, constructors or methods of its own.
 */
package dortavio.feature.challenges.data.repository;

public final class ChallengeRepositoryModule {
        
}
