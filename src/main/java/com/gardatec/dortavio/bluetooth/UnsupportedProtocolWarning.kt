package com.gardatec.dortavio.bluetooth

/**
 * The camera's file access protocol does not allow the incident video upload.
 */
object UnsupportedProtocolWarning : BluetoothState()
