/*
 * StateResult case holding the dash camera a stream start concerns.
 */
package app.remote.event

import com.gardatec.dortavio.model.DashCamera

data class StreamStartEvent(val device: DashCamera) : StateResult()
