/*
 * Holds the main view mode as a state flow seeded from preferences, saving each change and
 * optionally signalling it on a buffered channel. setMode ignores a repeat of the current mode.
 * toggleMode moves to the next mode and asks for a signal. The signal is sent asynchronously from
 * an IO coroutine in the application scope.
 */
package com.gardatec.maps.domain.utility

import com.gardatec.maps.data.model.MainViewMode
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper
import dortavio.core.common.ApplicationScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MainViewModeStore(
    private val prefs: PreferencesHelper,
    private val applicationScope: ApplicationScope
) {

    private val _modeState =
        MutableStateFlow(prefs.mainViewMode)
    val modeState = _modeState.asStateFlow()

    /**
     * Buffered, so signals queue until collected, and receiveAsFlow hands each one to a single
     * collector.
     */
    internal val _mainViewModeChangeChannel = Channel<Unit>(Channel.BUFFERED)
    val mainViewModeChangeFlow = _mainViewModeChangeChannel.receiveAsFlow()

    fun getState(): StateFlow<MainViewMode> = modeState

    fun setMode(mode: MainViewMode, sendChange: Boolean) {
        if (_modeState.value == mode) return
        _modeState.value = mode
        prefs.saveAppSetting(AppSettingsType.MAIN_VIEW_MODE, mode, false)
        if (sendChange) {
            applicationScope.launch(Dispatchers.IO) { SendMainViewModeChangeCoroutine(this@MainViewModeStore).invoke() }
        }
    }

    fun toggleMode() {
        val newMode = _modeState.value.next()
        setMode(newMode, true)
    }

}
