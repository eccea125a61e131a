package com.gardatec.gallery.domain.models

/**
 * Sealed, so a when over these events can be exhaustive without an else branch, and adding a
 * subtype forces every such when to handle it. Cases without data are singleton objects compared
 * by identity; cases with data are data classes with value equality, so two
 * ShowAlreadyConnectedWifiAlert events with the same ssid are equal.
 */
sealed class GalleryEvent {
    /**
     * Event that indicates there are no connected cameras
     */
    object NoConnectedCameras : GalleryEvent()

    /**
     * Event that indicates no compatible camera was found
     */
    object NoCompatibleCameras : GalleryEvent()

    /**
     * Event that indicates connected camera is not ready
     */
    object CameraIsNotReady : GalleryEvent()

    /**
     * Event that indicates that connecting to camera procedure started
     */
    object ConnectingToCamera : GalleryEvent()

    /**
     * Event that indicates application is reading parameters
     */
    object ReadingParameters : GalleryEvent()

    /**
     * Event that indicates application is successfully connected to a device
     */
    object DeviceConnected : GalleryEvent()

    /**
     * Event that indicates application is unable to connect to cameras accesspoint
     */
    object CantConnectToCameraAccessPoint : GalleryEvent()

    /**
     * Event that indicates OTA transfer update message that should be shown to
     * user
     *
     * @property message update message that should be shown to user
     */
    data class OnOtaMessage(val message: String?) : GalleryEvent()

    /**
     * Event that indicates system wifi network is disabled and should be enabled
     */
    object ShowEnableWiFiNetworkAlert : GalleryEvent()

    /**
     * Event that indicates that app is currently connected to some WiFi AP
     *
     * @property ssid of the access point to which app is currently connected
     */
    data class ShowAlreadyConnectedWifiAlert(val ssid: String) : GalleryEvent()

    /**
     * Event that indicates that application is no longer connected to a device
     *
     * @property disconnectType reason for disconnecting
     */
    data class Disconnected(val disconnectType: GalleryDisconnectType) : GalleryEvent()

    /**
     * Event that indicates device is currently used by Android auto
     */
    object AndroidAutoIsRunning : GalleryEvent()
}
