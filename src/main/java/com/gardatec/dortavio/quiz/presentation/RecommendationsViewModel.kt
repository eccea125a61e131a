/*
 * Gathers the quiz recommendations, the user's vehicles and the maps subscription into one
 * recommendations state, and derives from it the state that the result sheets show. The use-case
 * stream and the subscription stream pass through collector objects, which reach the private flows
 * through the companion accessors.
 */
package com.gardatec.dortavio.quiz.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.awards.NewAwardsHolder
import dortavio.core.common.utils.MapsSubscriptionManager
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.quiz.data.usecase.ResetQuizUseCase
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RecommendationsViewModel @Inject constructor(
    private val getQuizRecommendationsUseCase: ResetQuizUseCase,
    val vehicleListHandler: VehicleRegistry,
    val newAwardsHolder: NewAwardsHolder,
    private val mapsSubscriptionManager: MapsSubscriptionManager,


    ) : ViewModel() {

    private val _recommendationsState =
        MutableStateFlow(RecommendationsState(false, null, emptyList(), false, null))

    val recommendationsState = _recommendationsState.asStateFlow()

    /**
     * There is no replay and no buffer, so an effect emitted while nobody collects is lost. The
     * eagerly started state below keeps one collector alive for the life of viewModelScope.
     */
    private val _viewEffect = MutableSharedFlow<QuizAction>()
    val viewEffect: SharedFlow<QuizAction> = _viewEffect.asSharedFlow()

    /**
     * The recommendations state as the result sheets read it. A failed fetch (the RecommendationsLoadFailed effect,
     * sent after the state was reset) shows as Error until the next state change.
     */
    val state: StateFlow<RecommendationsSheetState> = merge(
        recommendationsState.map { current ->
            when {
                // The order sets precedence: loading wins over a selected recommendation, which
                // wins over completion. For example, isLoading true with a selection still shows
                // Loading.
                current.isLoading -> RecommendationsSheetState.Loading
                current.selectedRecommendation != null ->
                    RecommendationsSheetState.HasRecommendations(current.selectedRecommendation)
                current.isComplete -> RecommendationsSheetState.NoRecommendations
                else -> RecommendationsSheetState.Idle
            }
        },
        viewEffect.filterIsInstance<RecommendationsLoadFailed>().map { RecommendationsSheetState.Error(it.error) }
    ).stateIn(viewModelScope, SharingStarted.Eagerly, RecommendationsSheetState.Idle)


    /**
     * Each stream collects in its own viewModelScope coroutine, so one endless collect does not
     * hold up the others. All of them stop when the view model is cleared.
     */
    init {


        viewModelScope.launch {
            getQuizRecommendationsUseCase().collect(QuizStateCollector(this@RecommendationsViewModel))
        }


        viewModelScope.launch {

            collectVehicleList()

        }

        viewModelScope.launch {

            mapsSubscriptionManager.subscriptionType.collect(QuizSubscriptionCollector(this@RecommendationsViewModel))

        }

    }

    /**
     * Replaces the list with every dashcam of every vehicle in order. For example, two vehicles
     * with 2 and 1 dashcams give 3 entries, and an empty vehicle list empties it. copy keeps the
     * other fields.
     */
    fun updateRecommendations(listItem: List<Vehicle>) {
        _recommendationsState.update { curr ->
            curr.copy(
                list = listItem.flatMap { it.dashcams }
            )
        }
    }

    companion object {
        // Read by the compiled-form collectors (QuizStateCollector, QuizSubscriptionCollector).
        @JvmStatic
        fun getMutableRecommendationsState(viewModel: RecommendationsViewModel) = viewModel._recommendationsState

        @JvmStatic
        fun getMutableViewEffect(viewModel: RecommendationsViewModel) = viewModel._viewEffect
    }
}
