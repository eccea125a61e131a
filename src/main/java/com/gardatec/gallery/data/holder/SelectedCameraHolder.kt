package com.gardatec.gallery.data.holder

import com.gardatec.gallery.GalleryConstants
import com.gardatec.gallery.data.tcp.ServerConfig
import dortavio.core.bt.model.DSDevice
import javax.inject.Inject

/**
 * The getters read selectedCamera on each access, so they follow reassignment. The OrDefault
 * variants fall back to GalleryConstants (the address to ServerConfig) when the camera or its field is null.
 */
class SelectedCameraHolder @Inject constructor() {
    var selectedCamera: DSDevice? = null
    val ipAddress: String? get() = selectedCamera?.deviceInfo?.deviceIp
    val fileAccessPort: Int? get() = selectedCamera?.deviceInfo?.wifiAccessPort
    val fileAccessPath: String? get() = selectedCamera?.deviceInfo?.wifiAccessPath
    val ipAddressOrDefault: String get() = ipAddress ?: ServerConfig.defaultAddress()
    val fileAccessPortOrDefault: Int get() = fileAccessPort ?: GalleryConstants.DEFAULT_GALLERY_PORT
    val fileAccessPathOrDefault: String get() = fileAccessPath ?: GalleryConstants.DEFAULT_GALLERY_PATH
}
