package com.gardatec.gallery.data.tcp

import com.gardatec.dortavio.utility.HostOverride

object ServerConfig {
    // Default server address
    const val DEFAULT_SERVER_ADDRESS = "192.168.42.1"

    /**
     * The camera's address when the device names none: the fixed default, unless the camera
     * setting of [HostOverride] names another (a stand-in camera on 127.0.0.1).
     */
    @JvmStatic
    fun defaultAddress(): String = HostOverride.cameraHost(DEFAULT_SERVER_ADDRESS)

    // Current server address, can be updated. Not validated: any string replaces the address.
    @JvmStatic
    var serverAddress: String = defaultAddress()
}
