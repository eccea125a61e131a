package com.dortavio.customLogging.domain.model

/**
 * Represents the connection status of a device for logging purposes.
 *
 * Each type provides a [serializedName] string used when the status
 * is serialized.
 *
 */
enum class DeviceStatusType(val serializedName: String) {
    /**
     * The serializedName strings, not the constant names, are what get written out.
     */
    CONNECTED("connected"),
    DISCONNECTED("disconnected")
}
