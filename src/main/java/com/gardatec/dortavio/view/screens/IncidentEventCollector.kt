/*
 * Turns Bluetooth states into user feedback: some states queue an error or typed snackbar on the
 * activity, toast messages are shown briefly, and alert states open a dialog through
 * BluetoothEventDialogAction. Snackbar text is built from string resources at the moment the state
 * arrives. A state that matches none of the branches produces no output.
 */
package com.gardatec.dortavio.view.screens

import android.widget.Toast
import com.gardatec.dortavio.R
import com.gardatec.dortavio.bluetooth.AlertIncidentVideoMessage
import com.gardatec.dortavio.bluetooth.BluetoothState
import com.gardatec.dortavio.bluetooth.ConnectingState
import com.gardatec.dortavio.bluetooth.IdleState
import com.gardatec.dortavio.bluetooth.ShowAlertMessage
import com.gardatec.dortavio.bluetooth.ShowFailedToConnectCameraAlert
import com.gardatec.dortavio.bluetooth.SnackbarState
import com.gardatec.dortavio.bluetooth.ToastMessage
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.view.SnackBarType

public class IncidentEventCollector(private val activity: MainActivity) :
    FlowCollector<BluetoothState> {

    override suspend fun emit(value: BluetoothState) {
        // Snackbar events go into the activity's queue, while dialog events show their dialog
        // directly.
        when (value) {
            is SnackbarState -> {
                // The -1 and null arguments are the same for every snackbar queued in this
                // collector.
                activity.enqueueSnackbar(
                    activity.getString(value.messageRes),
                    value.type,
                    -1,
                    null
                )
            }
            // Matched by equality with the single instance, this state queues an error snackbar
            // made of three resource strings joined by single spaces.
            IdleState.INSTANCE -> {
                activity.enqueueSnackbar(
                    activity.getString(R.string.file_cannot_download) + " " +
                            activity.getString(R.string.fnol_video) + " " +
                            activity.getString(R.string.file),
                    SnackBarType.ERROR,
                    -1,
                    null
                )
            }
            is ToastMessage -> {
                // Toasts flagged as debug are dropped, so only non-debug messages reach the user.
                if (!value.debug) {
                    Toast.makeText(activity, value.message, Toast.LENGTH_SHORT).show()
                }
            }
            is ShowAlertMessage -> {
                // Each dialog state passes a different integer to BluetoothEventDialogAction, and
                // the action is invoked at once.
                BluetoothEventDialogAction(activity, value, 0)()
            }
            is ShowFailedToConnectCameraAlert -> {
                BluetoothEventDialogAction(activity, value, 2)()
            }
            is AlertIncidentVideoMessage -> {
                BluetoothEventDialogAction(activity, value, 1)()
            }
            // This state queues an error snackbar made of two resource strings joined by a space.
            ConnectingState.INSTANCE -> {
                activity.enqueueSnackbar(
                    activity.getString(R.string.fnol_video) + " " +
                            activity.getString(R.string.file_not_found),
                    SnackBarType.ERROR,
                    -1,
                    null
                )
            }
        }
    }
}
