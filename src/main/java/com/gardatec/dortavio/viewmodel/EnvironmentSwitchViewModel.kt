/*
 * Holds state for a hidden environment picker: every ConfigRepo environment, the selected one, and
 * a tap count. A fixed number of tap commands raises a one-shot effect, which the screen clears
 * with eventHandled. The stop command persists the chosen environment to the config repo and
 * shared preferences, and derives the app version string from it.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.ViewModel
import com.gardatec.dortavio.AppSession
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import dortavio.core.common.config.ConfigRepo

@HiltViewModel
class EnvironmentSwitchViewModel @Inject constructor(private val configRepo: ConfigRepo) :
    ViewModel() {

    private val _viewState = MutableStateFlow<EnvSelectionState>(
        EnvSelectionState(
            noOfTaps = 0,
            envList = emptyList(),
            selectedEnv = null
        )
    )
    val viewState = _viewState.asStateFlow()

    /**
     * One-shot effect, where null means nothing is pending. Resetting it lets an equal effect be
     * set again, because a StateFlow ignores updates to an equal value.
     */
    private val _effectState = MutableStateFlow<AwaitNotificationContinuation?>(null)
    val effectState = _effectState.asStateFlow()

    init {
        _viewState.update {
            it.copy(
                envList = ConfigRepo.Env.values().toList(),
                selectedEnv = configRepo.getEnv()
            )
        }
    }

    fun onEvent(event: ScreenStateBase) {
        when (event) {
            is SetEnvironmentCommand -> {
                _viewState.update {
                    val index = event.envIndex
                    // envIndex must be within envList, or the list lookup throws.
                    it.copy(selectedEnv = it.envList[index])
                }
            }
            is StartScanCommand -> {
                _viewState.update { it.copy(noOfTaps = it.noOfTaps + 1) }
                // On the fifth tap the effect fires and the count restarts at zero, so five more
                // taps are needed.
                if (_viewState.value.noOfTaps == TAPS_REQUIRED) {
                    _effectState.update { ScanCancelled.INSTANCE }
                    _viewState.update { it.copy(noOfTaps = 0) }
                }
            }
            is StopScanCommand -> {
                val selectedEnv = _viewState.value.selectedEnv
                // No selection falls back to LIVE.
                val envKey = selectedEnv?.name ?: "LIVE"
                configRepo.setEnv(envKey)
                // Skipped silently when the preference store is null.
                AppSession.pref?.edit()?.putString("custom_environment", envKey)?.apply()
                // Non-live environments get their name appended to the version
                val webEnv = if (envKey == "LIVE") {
                    "4.12.0.0".split("-").firstOrNull()
                } else {
                    "4.12.0.0".split("-").firstOrNull()?.let {
                        "$it-${envKey}"
                    }
                }
                webEnv?.let {
                    configRepo.putAppVersion(it)
                }
                configRepo.putAlertsAvailableState()
            }
        }
    }

    fun eventHandled() {
        _effectState.update { null }
    }

    companion object {
        private const val TAPS_REQUIRED = 5
    }
}
