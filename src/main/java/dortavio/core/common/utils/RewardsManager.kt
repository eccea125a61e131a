/*
 * Holds the rewards in a StateFlow that stays null until a list is set. update and setRewards
 * replace the whole list, and rewardViewed marks one entry. The lookup methods match rewards to
 * RewardContent by id.
 */
package dortavio.core.common.utils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import dortavio.core.common.model.Reward

class RewardsManager {
    private val _rewards = MutableStateFlow<List<Reward>?>(null)
    val rewards: StateFlow<List<Reward>?> = _rewards.asStateFlow()

    suspend fun update(rewards: List<Reward>) {
        _rewards.emit(rewards)
    }

    suspend fun rewardViewed(rewardId: Int) = _rewards.update { rewards ->
        rewards?.map { if (it.id == rewardId) it.copy(viewed = true) else it }
    }

    fun getActionForReward(reward: Reward): RewardAction =
        RewardContent.values().firstOrNull { it.id == reward.id }?.action
            ?: RewardAction.OPEN_APP_SETTINGS

    /**
     * True only if the current list holds a reward with the content's id. A null or empty list
     * gives false.
     */
    fun contentAllowed(rewardContent: RewardContent): Boolean = _rewards.value?.firstOrNull {
        it.id == rewardContent.id
    } != null

    suspend fun setRewards(rewards: List<Reward>?) {
        _rewards.emit(rewards)
    }
}
