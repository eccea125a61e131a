/*
 * Turns a BluetoothState event into a reaction on the main screen, chosen by `action`. Action 0
 * shows the event's own title and message in an alert. Action 1 passes the event to the activity's
 * incident-video-ready alert. Any other value shows a camera-connection failure alert. The two
 * alert branches cast the event to the subclass they expect, so the caller must pair each action
 * with the matching event type or the cast throws.
 */
package com.gardatec.dortavio.view.screens

import app.dialogs2.showAlertDialog
import app.dialogs2.StringResources
import com.gardatec.dortavio.R
import com.gardatec.dortavio.bluetooth.BluetoothState
import com.gardatec.dortavio.bluetooth.ShowAlertMessage
import com.gardatec.dortavio.bluetooth.ShowFailedToConnectCameraAlert

class BluetoothEventDialogAction(
    private val activity: MainActivity,
    private val event: BluetoothState,
    private val action: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (action) {
            0 -> {
                val e = event as ShowAlertMessage
                val t = e.title
                val m = e.message
                val okValue = StringResources.main_ok_button_title
                val dialog = activity.showAlertDialog(t, m, okValue) {}
                // Only a dialog that showAlertDialog actually returned is registered with the
                // activity.
                if (dialog != null) {
                    activity.trackIncidentDialog(dialog)
                }
                Unit
            }

            1 -> activity.showIncidentVideoReadyAlert(event)
            else -> {
                val ev = event as ShowFailedToConnectCameraAlert
                // These defaults apply to any error text other than the two matched below.
                // Matching is exact, case-sensitive string equality, so "Restart Camera" selects
                // restart_required with camera_malfunctioning, while "restart camera" keeps the
                // defaults.
                var title = R.string.dortavio_failed_load
                var message = R.string.dortavio_unable_load_camera
                if (ev.error == "Restart Camera") {
                    title = R.string.dortavio_restart_required
                    message = R.string.dortavio_camera_malfunctioning
                } else if (ev.error == "Camera not responding!") {
                    title = R.string.error_tcp_camera_not_responding
                    message = R.string.dortavio_unable_load_camera
                }
                val t = activity.getString(title)
                val m = activity.getString(message)
                val v = R.string.main_ok_button_title
                val dialog = activity.showAlertDialog(t, m, v) {}
                if (dialog != null) {
                    activity.trackIncidentDialog(dialog)
                }
                Unit
            }
        }
    }
}
