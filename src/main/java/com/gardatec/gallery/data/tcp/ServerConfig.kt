package com.gardatec.gallery.data.tcp

object ServerConfig {
    // Default server address
    const val DEFAULT_SERVER_ADDRESS = "192.168.42.1"

    // Current server address, can be updated
    private var serverAddress: String = DEFAULT_SERVER_ADDRESS

    /**
     * Get the current server address
     * @return The server address as a string
     */
    @JvmStatic
    fun getServerAddress(): String = serverAddress

    /**
     * Update the server address
     * @param newAddress The new server address to use
     */
    @JvmStatic
    fun setServerAddress(newAddress: String) {
        // Not validated. Any string replaces the address returned by later getServerAddress calls.
        serverAddress = newAddress
    }
}
