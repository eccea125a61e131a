/*
 * StateResult case that carries only the dash camera it applies to.
 */
package app.remote.event

import com.gardatec.dortavio.model.DashCamera

data class StreamContinueEvent(
  val device: DashCamera
) : StateResult()
