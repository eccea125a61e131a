/*
 * Collector for scan Results that ignores successes and any other values, and on Failure hands the
 * failure to ScanErrorUpdater.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import event.Failure
import result.Result
import event.Success

class ScanResultCollector(
    private val viewModel: OnboardingViewModel,
) : FlowCollector<Result> {

    override suspend fun emit(value: Result) {
        when (value) {
            is Success -> Unit
            is Failure -> {
                // Launching in viewModelScope lets emit return without waiting and ties the update
                // to the view model's lifetime.
                viewModel.viewModelScope.launch {
                    ScanErrorUpdater(value, viewModel).run()
                }
            }
            else -> Unit
        }
    }
}
