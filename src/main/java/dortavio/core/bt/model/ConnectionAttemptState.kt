package dortavio.core.bt.model

/**
 * Where a device's connection stands, as BtBaseDevice.connectionAttemptState publishes it: the
 * link states of DeviceConnectionState plus the outcomes of a connection attempt.
 */
enum class ConnectionAttemptState {
    CONNECTING,
    CONNECTED,
    READY,
    RECONNECTING,
    BONDED,
    DISCONNECTING,
    DISCONNECTED,
    FAILED_TO_CONNECT,
    FAILED_TO_CONNECT_GATT
}
