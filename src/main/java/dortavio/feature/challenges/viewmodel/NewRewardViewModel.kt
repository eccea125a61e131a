/*
 * Holds one reward, read from saved state under the "reward" key, and exposes it as a read-only
 * flow. When the ViewModel is cleared, it records that reward's gamification intro as shown and
 * then marks the reward viewed. Both steps run on an application-wide scope. The flow's value at
 * that moment decides what gets recorded.
 */
package dortavio.feature.challenges.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import dortavio.core.common.ApplicationScope
import dortavio.core.common.intro.IntroManager
import dortavio.core.common.intro.IntroScreen
import dortavio.core.common.model.Reward
import dortavio.core.common.utils.RewardsManager
import dortavio.feature.challenges.data.usecase.MarkRewardViewedUseCase

class NewRewardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val applicationScope: ApplicationScope,
    private val markRewardViewedUseCase: MarkRewardViewedUseCase,
    val rewardsManager: RewardsManager,
    private val introManager: IntroManager
) : ViewModel(){

    /**
     * Null when no "reward" entry was saved; onCleared then skips both steps.
     */
    private val _rewardState = MutableStateFlow<Reward?>(savedStateHandle["reward"])
    val rewardState: StateFlow<Reward?> = _rewardState.asStateFlow()

    override fun onCleared() {
        super.onCleared()
        // Runs on the application scope so the reward is still marked as viewed after this ViewModel is gone
        applicationScope.launch(Dispatchers.IO) {
            _rewardState.value?.let { reward ->

                introManager.introShown(
                    IntroScreen.GamificationReward(reward)
                )
                // The call returns a flow, and collect() with no body drives it to completion
                // while discarding its values.
                markRewardViewedUseCase(reward.id).collect()
            }
        }
    }
}
