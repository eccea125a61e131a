package com.gardatec.dortavio.utility

/**
 * Where the dash camera is reached over Wi-Fi. Unset (the default), the address the device reports
 * or the one written in the code is used; the system property [CAMERA_HOST_PROPERTY] (such as
 * 127.0.0.1) points the camera's HTTP, TCP and RTSP connections elsewhere, e.g. at a local
 * stand-in. The REST servers have their own setting, ApiHostOverride.
 */
object HostOverride {
    const val CAMERA_HOST_PROPERTY = "dortavio.camera.host"

    /**
     * The camera address to use instead of [host].
     */
    @JvmStatic
    fun cameraHost(host: String): String =
        System.getProperty(CAMERA_HOST_PROPERTY)?.takeIf { it.isNotBlank() } ?: host
}
