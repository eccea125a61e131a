package dortavio.core.common.data

/**
 * Only notification refresh and gamification disabled start true; others false.
 */
class CommonData {

    var isGalleryOpened = false
    var isWifiFlowInitiated = false
    var isAndroidAutoRunning = false
    var isCameraAccessPointConnectingProcessStarted = false
    var needRefreshNotifications = true
    var IS_SETT_UPDATE = false
    var isGamificationDisabled = true
    var isMainActivityRunning = false
    var isSessionStarted = false
    var isInBackgroundMode = false
    var isGuest = false
    var isDialogShown = false
    /**
     * Set through setLoading while a settings screen sends a change to the device.
     */
    var isSettingLoading = false

    fun setLoading(isLoading: Boolean) {
        isSettingLoading = isLoading
    }
}
