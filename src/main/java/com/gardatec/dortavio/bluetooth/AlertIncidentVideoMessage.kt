/*
 * Bluetooth state pairing a device and its incident video path with an upload response.
 */
package com.gardatec.dortavio.bluetooth

import app.model.UploadResponse
import dortavio.core.bt.model.DSDevice

data class AlertIncidentVideoMessage(
    val dsDevice: DSDevice,
    val videoPath: String,
    val preSignedFNOLUrl: UploadResponse
) : BluetoothState()
