package com.gardatec.dortavio.bluetooth

import androidx.annotation.StringRes
import dortavio.core.bt.model.DSDevice
import dortavio.core.ui.view.SnackBarType

/**
 * Event that needs to create to display correct snackbar or dialog in UI
 */
sealed class IncidentEvent {

    /**
     * Show default snackbar with single message
     * @property messageRes message resource
     * @property type snackbar type
     */
    data class Snackbar(
        @StringRes val messageRes: Int,
        val type: SnackBarType
    ) : IncidentEvent()

    /**
     * Show dialog with custom title and message
     *
     * @property title dialog title
     * @property message dialog message
     */
    data class ShowAlertMessage(
        val title: String,
        val message: String
    ) : IncidentEvent()

    /**
     * Show toast event
     *
     * @property message message to show
     * @property debug whether the toast is a debug message
     */
    data class Toast(
        val message: String,
        val debug: Boolean = false
    ) : IncidentEvent()

    /**
     * Show alert about an incident video
     *
     * @property dsDevice ds device
     * @property videoPath local path to video
     */
    data class AlertIncidentVideoMessage(
        val dsDevice: DSDevice,
        val videoPath: String
    ) : IncidentEvent()

    /**
     * Show alert asking to enable Wi-Fi network
     */
    object ShowEnableWiFiNetworkAlert: IncidentEvent()

    /**
     * Show disconnected message
     */
    object ShowDisconnectedMessage: IncidentEvent()

    /**
     * Show dialog that auto upload is not available
     */
    object ShowAutoUploadNotAvailableDialog: IncidentEvent()

    /**
     * File not found
     */
    object FileNotFound: IncidentEvent()

    /**
     * FNOL is not available
     */
    object FnolNotAvailable: IncidentEvent()

    /**
     * File cannot be downloaded
     */
    object FileCannotDownload: IncidentEvent()

    /**
     * Failed to connect to camera
     */
    data class ShowFailedToConnectCameraAlert(
        val error: String?
    ) : IncidentEvent()
}
