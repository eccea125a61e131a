/*
 * Fills the trial screen's state once, at construction, from the saved-state arguments; later
 * changes to those arguments are not read back.
 */
package com.gardatec.subscriptions.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TrialViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _viewState = MutableStateFlow(TrialViewState(false, null))
    val viewState = _viewState.asStateFlow()

    init {
        _viewState.update {
            // A missing free_trial flag counts as false, while a missing period stays null.
            val isFreeTrial = savedStateHandle.get<Boolean>("free_trial") ?: false
            val readableTrialPeriod = savedStateHandle.get<String?>("readable_trial_period")
            it.copy(
                isFreeTrial = isFreeTrial,
                readableTrialPeriod = readableTrialPeriod
            )
        }
    }
}
