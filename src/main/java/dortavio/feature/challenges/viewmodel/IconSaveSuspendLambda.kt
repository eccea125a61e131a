package dortavio.feature.challenges.viewmodel

import app.intro.GamificationReward
import kotlinx.coroutines.flow.collect

/**
 * Stores the current reward through introManager, then suspends until the mark-as-viewed flow
 * completes. With no current reward, it does nothing.
 */
internal suspend fun RewardViewModel.saveReward() {
        mutableRewardState.value?.let { reward ->

            introManager.setReward(GamificationReward(reward))

            markRewardViewedUseCase.observeData(reward.id).collect()

        }
    }
