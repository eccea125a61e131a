/*
 * Screen state pairing a device serial number with its stream start model.
 */
package app.remote.event

import com.amazonaws.kinesisvideo.model.DeviceStreamStartExtendedModel

data class StreamModelReceived(
  val serialNo: String,
  val data: DeviceStreamStartExtendedModel
) : ScreenState()
