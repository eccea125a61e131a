/*
 * Shows the dash camera stored in SavedStateHandle as the selected camera in a StateFlow-backed
 * view state. The companion object holds web and store links and the package name of an external
 * app, for callers outside this class.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardatec.dortavio.model.DashCamera

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SettingsSetupAlexaViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
): ViewModel() {
    /**
     * This is null when "key_dash_camera" is absent, and then the view state keeps its default
     * null camera.
     */
    private val dashCamera = savedStateHandle.get<DashCamera?>("key_dash_camera")

    data class ViewState(val selectedCamera: DashCamera? = null)

    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())
    val viewState = _viewState.asStateFlow()

    init {
        // The camera is set in a coroutine on Dispatchers.IO, so collectors may first see
        // selectedCamera as null before the update arrives.
        viewModelScope.launch(Dispatchers.IO) {
            launch {
                dashCamera?.let { device ->
                    _viewState.update {
                        it.copy(selectedCamera = device)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The link ends with an empty deviceid parameter, so callers append a device id.
         */
        const val ALEXA_URI = "https://alexa.amazon.com/?fragment=v2/accessory-settings/gateway?deviceid="
        const val ALEXA_MARKET = "market://details?id=com.amazon.dee.app"
        const val ALEXA_GP = "https://play.google.com/store/apps/details?id=com.amazon.dee.app"
        const val ALEXA_APP_PACKAGE_NAME = "com.amazon.dee.app"
    }
}
