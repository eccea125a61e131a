/*
 * Holds the challenge repository so callers reach it through one object.
 */
package dortavio.feature.challenges.data.usecase

import dortavio.feature.challenges.data.repository.ChallengeRepository

class ChallengesUseCase(val repository: ChallengeRepository) {}
