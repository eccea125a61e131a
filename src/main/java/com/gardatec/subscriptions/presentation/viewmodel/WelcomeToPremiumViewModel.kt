/*
 * Reads the free-trial flag and readable trial period from SavedStateHandle once, at construction,
 * into a StateFlow-backed ViewState. Later changes to the handle are not reflected in the state.
 */
package com.gardatec.subscriptions.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class WelcomeToPremiumViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    data class ViewState(
        val isFreeTrial: Boolean = false,
        val readableTrialPeriod: String? = null,
    )

    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    init {
        /**
         * If the "free_trial" key is missing, the flag falls back to false. A missing
         * "readable_trial_period" leaves the period null.
         */
        _viewState.update {
            it.copy(
                isFreeTrial = savedStateHandle.get<Boolean>("free_trial")
                    ?: false,
                readableTrialPeriod = savedStateHandle.get<String>(
                    "readable_trial_period"
                )
            )
        }
    }
}
