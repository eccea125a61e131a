package app.remote.event

import app.model.DashCamera

/**
 * Result carrying the device whose stream continues.
 */
data class StreamContinueEvent(
  val device: DashCamera
) : StateResult()
