/*
 * Keeps the reward list in a StateFlow, null until it is first set, and marks rewards as viewed.
 */
package app.state3

import app.mapui.data.Reward
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import dortavio.core.common.utils.RewardContent

class RewardsState {
    private val _rewards = MutableStateFlow<List<Reward>?>(null)
    private val rewards: StateFlow<List<Reward>?> = _rewards.asStateFlow()

    /**
     * Returns false when the list is null or when no reward id matches the content id.
     */
    fun hasReward(rewardContent: RewardContent): Boolean {
        return _rewards.value?.any { it.id == rewardContent.id } == true
    }

    /**
     * Only the reward with a matching id is copied with viewed = true. A null list stays null.
     */
    fun claimReward(idReward: Int) {
        _rewards.update {
            it?.map { reward ->
                if (reward.id == idReward) reward.copy(viewed = true)
                else reward
            }?.toList()
        }
    }

    /**
     * Setting a list equal to the current one does not notify collectors.
     */
    suspend fun setRewards(rewards: List<Reward>?) {
        _rewards.emit(rewards)
    }
}
