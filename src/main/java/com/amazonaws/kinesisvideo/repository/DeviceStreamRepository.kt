/*
 * Declares suspending stream operations keyed by a device serial; each returns a Result2 holding a
 * channel ARN string, nothing, or an extended start model.
 */
package com.amazonaws.kinesisvideo.repository

import com.amazonaws.kinesisvideo.model.DeviceStreamStartExtendedModel
import event.Result2

interface DeviceStreamRepository {
    suspend fun startStream(deviceSerial: String): Result2<String>
    suspend fun continueStream(deviceSerial: String): Result2<Unit>
    suspend fun stopStream(deviceSerial: String): Result2<Unit>
    suspend fun startStreamExt(deviceSerial: String): Result2<DeviceStreamStartExtendedModel>
}
