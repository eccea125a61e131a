/*
 * Backs a hidden environment switch: carousel taps are counted, and the fifth tap emits a one-shot
 * dialog effect. The user then picks an environment by index and confirms it. The view state holds
 * the env list and the current selection from init onward. The effect stays set until eventHandled
 * clears it, so the UI should call that after showing the dialog. Confirming writes the env to
 * ConfigRepo and AppPref, then stores a version string and the alerts state.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.ViewModel
import com.gardatec.dortavio.AppPref
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import dortavio.core.common.config.ConfigRepo

class CarouselViewModel @Inject constructor(
    private val configRepo: ConfigRepo
) : ViewModel() {
    private val _viewState = MutableStateFlow(ViewState())
    public val viewState = _viewState.asStateFlow()

    /**
     * Null means no pending effect; once set, it stays non-null until eventHandled resets it.
     */
    private val _effectState = MutableStateFlow<EffectState?>(null)
    public val effectState = _effectState.asStateFlow()


    companion object {
        private const val TAPS_REQUIRED = 5
    }


    /**
     * Lists every Env entry in declaration order, so SetEnv indices refer to positions in that
     * order, and preselects the env ConfigRepo currently holds.
     */
    init {
        _viewState.update {
            it.copy(
                envList = ConfigRepo.Env.entries.toList(),
                selectedEnv = configRepo.getEnv()
            )
        }
    }

    fun onEvent(event: EnvEvents) {
        when (event) {
            is EnvEvents.SetEnv -> {
                _viewState.update {
                    // The index is read straight from envList, so it must lie within 0 until
                    // envList.size.
                    it.copy(selectedEnv = it.envList[event.envIndex])
                }
            }

            is EnvEvents.ConfirmEnv -> {
                val env = _viewState.value.selectedEnv
                // With nothing selected, LIVE is applied.
                setNewAppEnv(env?.name ?: ConfigRepo.Env.LIVE.name)
            }

            is EnvEvents.CarouselTapped -> {
                _viewState.update { it.copy(noOfTaps = it.noOfTaps.plus(1)) }

                // Enough taps open the environment switch dialog and reset the counter
                if (_viewState.value.noOfTaps == TAPS_REQUIRED) {
                    _effectState.update { EffectState.ShowSwitchEnvDialog }
                    _viewState.update { it.copy(noOfTaps = 0) }
                }
            }
        }
    }

    fun eventHandled() {
        _effectState.update { null }
    }

    private fun setNewAppEnv(newEnv: String) {
        configRepo.setEnv(newEnv)
        AppPref.setCustomEnvironment(newEnv)
        // For a non-LIVE env, the stored version is the part before any '-' plus '-' and the env
        // name. For LIVE, only that first part is kept.
        val version = if (newEnv.contains(ConfigRepo.Env.LIVE.name)) {
            "4.3.0.1".split("-").firstOrNull()
        } else {
            "4.3.0.1".split("-").firstOrNull()?.plus("-$newEnv")
        }
        if (version != null) {
            configRepo.putAppVersion(version)
        }
        configRepo.putAlertsAvailableState()
    }

    data class ViewState(
        val noOfTaps: Int = 0,
        val envList: List<ConfigRepo.Env> = emptyList(),
        val selectedEnv: ConfigRepo.Env? = null,
    )

    sealed class EnvEvents {
        object CarouselTapped : EnvEvents()
        data class SetEnv(val envIndex: Int) : EnvEvents()
        object ConfirmEnv : EnvEvents()
    }

    sealed class EffectState {
        object ShowSwitchEnvDialog : EffectState()
    }
}
