/*
 * Receives radar alerts with the radar model name, plus alert clearing and mute-state changes.
 */
package dortavio.core.bt.model.callback

import app.settings2.RadarAlert

interface RadarEventsListener {
    fun sendAlert(alert: RadarAlert, radarModel: String)
    fun clearAlert()
    fun updateMuteState(isMuted: Boolean)
}
