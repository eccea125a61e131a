/*
 * Hilt view model for the dash camera screen, holding a camera selection state that starts empty
 * and is read by the UI through a read-only flow. The camera comes from the saved state, and
 * startup work is handed to SettingsLaunchAction, which receives this view model. Collaborators
 * can write the state through mutableViewState.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.model.DashCamera as CameraDevice
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class DashCameraViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Starts as CameraSelectionState(null), so observers get a value before any startup work has
     * run.
     */
    private val _viewState =
        MutableStateFlow(CameraSelectionState(null))
    val viewState: StateFlow<CameraSelectionState> = _viewState.asStateFlow()
    /**
     * Internal mutable handle, so collaborators in the module can push state while the UI only
     * gets viewState.
     */
    internal val mutableViewState get() = _viewState
    /**
     * Null when the saved state has no entry under "key_dash_camera". Declared above init, so it
     * is already set when the launched action runs.
     */
    internal val dashCamera = savedStateHandle.get<CameraDevice>("key_dash_camera")

    init {
        // Runs on the IO dispatcher inside viewModelScope, so the work is cancelled when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            SettingsLaunchAction(this@DashCameraViewModel).invoke(this)
        }
    }

    companion object {
        const val ALEXA_APP_PACKAGE_NAME = "com.amazon.dee.app"
        /**
         * Both store links embed ALEXA_APP_PACKAGE_NAME, which is declared before them.
         */
        const val ALEXA_MARKET = "market://details?id=$ALEXA_APP_PACKAGE_NAME"
        /**
         * Web store link, built from the same package name as ALEXA_MARKET.
         */
        const val ALEXA_GP = "https://play.google.com/store/apps/details?id=$ALEXA_APP_PACKAGE_NAME"
        const val ALEXA_URI =
            "https://alexa.amazon.com/?fragment=v2/accessory-settings/gateway?deviceid="
    }

}
