package dortavio.core.common.data

/**
 * State shared across the app's screens: whether the firmware-update (OTA) dialog is due, and for
 * which version.
 */
data class CommonViewState(
    val showUpdateOtaDialog: Boolean = false,
    val updatedFirmwareVersion: String = "",
)
