/*
 * Exposes the reward read from saved state under "reward" as a StateFlow. When the ViewModel is
 * cleared, it marks that reward as viewed and dismisses the current intro. This cleanup runs in
 * the injected application scope on the IO dispatcher, because viewModelScope is already cancelled
 * by the time onCleared runs.
 */
package dortavio.feature.challenges.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.intro.IntroManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.mapui.data.Reward
import scope.MainCoroutineScope
import dortavio.feature.challenges.data.usecase.ClaimRewardUseCase
import app.state3.RewardsState

@HiltViewModel
internal class RewardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val applicationScope: MainCoroutineScope,
    private val markRewardViewedUseCase: ClaimRewardUseCase,
    val rewardsManager: RewardsState,
    private val introManager: IntroManager,
) : ViewModel() {
    /**
     * Null when no reward was passed; onCleared then skips marking but still dismisses the intro.
     */
    private val _rewardState = MutableStateFlow(savedStateHandle.get<Reward>("reward"))
    val rewardState = _rewardState.asStateFlow()

    override fun onCleared() {
        super.onCleared()
        // Runs in the application scope so it outlives this ViewModel
        applicationScope.launch(Dispatchers.IO) {
            // Mark the shown reward as viewed
            _rewardState.value?.let { markRewardViewedUseCase(it) }
            introManager.dismissCurrentIntro()
        }
    }
}
