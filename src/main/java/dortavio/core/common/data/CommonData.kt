/*
 * Keeps shared app-wide flags as plain mutable fields plus one view state exposed as a read-only
 * StateFlow. Collectors of commonViewState receive each new value passed to setCommonViewState. A
 * state equal to the current one emits nothing, because StateFlow skips equal values.
 */
package dortavio.core.common.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CommonData {

    var isGalleryOpened = false
    var isWifiFlowInitiated = false
    var isAndroidAutoRunning = false
    var isAndroidAutoInForeground = false
    var isCameraAccessPointConnectingProcessStarted = false
    /**
     * Starts true, unlike most flags here, which start false.
     */
    var needRefreshNotifications = true
    var IS_SETT_UPDATE = false
    var isGamificationDisabled = true
    var isMainActivityRunning = false
    var isSessionStarted = false
    var isInBackgroundMode = false
    var isGuest = false
    var isDialogShown = false

    // No OTA dialog until something sets one.
    private val _commonViewState = MutableStateFlow(CommonViewState())
    /**
     * The read-only view lets callers collect the flow, while only setCommonViewState can change
     * it.
     */
    val commonViewState: StateFlow<CommonViewState> = _commonViewState.asStateFlow()

    fun setCommonViewState(state: CommonViewState) {
        _commonViewState.value = state
    }

    /**
     * Set through setLoading while a settings screen sends a change to the device.
     */
    var isSettingLoading = false

    /**
     * Has the same effect as assigning isSettingLoading directly.
     */
    fun setLoading(isLoading: Boolean) {
        isSettingLoading = isLoading
    }
}
