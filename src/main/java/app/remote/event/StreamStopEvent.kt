/*
 * StateResult case holding the dash camera a stream stop concerns.
 */
package app.remote.event

import com.gardatec.dortavio.model.DashCamera

data class StreamStopEvent(val device: DashCamera) : StateResult()
