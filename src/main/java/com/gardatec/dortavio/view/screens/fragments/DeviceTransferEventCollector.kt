/*
 * Reacts to connection-state values for a device-transfer fragment. Each non-null value first
 * hides the progress dialog, then branches: an error snackbar, the progress dialog shown again, or
 * the fragment closed with a success snackbar queued on the host activity. Last, it tells the
 * fragment's view model that the event was handled.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.ConnectedState
import com.gardatec.dortavio.viewmodel.ConnectionState
import com.gardatec.dortavio.viewmodel.DeviceTransferSuccess
import com.gardatec.dortavio.viewmodel.DisconnectedState
import dortavio.core.ui.base.BaseActivity
import dortavio.core.ui.utils.SnackBarHelper
import dortavio.core.ui.view.SnackBarType
import kotlinx.coroutines.flow.FlowCollector

class DeviceTransferEventCollector(
    private val fragment: DeviceTransferFragment
) : FlowCollector<ConnectionState?> {

    override suspend fun emit(value: ConnectionState?) =
        when (value) {
            // Null means nothing is pending, so the dialog, the snackbars and eventHandled are all
            // left alone.
            null -> Unit
            else -> {
                // Hiding the dialog before the inner when means only the DisconnectedState branch
                // leaves it showing.
                fragment.showProgressDialog(false)
                when (value) {
                    ConnectedState.INSTANCE -> {
                        val message = fragment.getString(R.string.device_transfer_error)
                        // If the fragment has no view at this point, the error snackbar is
                        // skipped.
                        fragment.view?.let {
                            SnackBarHelper.showSnackBar(
                                view = it,
                                message = message,
                                snackBarType = SnackBarType.ERROR
                            )
                        }
                    }
                    DisconnectedState.INSTANCE -> fragment.showProgressDialog(true)
                    is DeviceTransferSuccess -> {
                        // The fragment is dismissed first, so the success message goes to the
                        // activity's snackbar queue rather than this view. A host that is not a
                        // BaseActivity gets no message.
                        fragment.dismiss()
                        (fragment.activity as? BaseActivity)?.enqueueSnackbar(
                            message = fragment.getString(
                                R.string.device_transfer_was_transferred,
                                value.deviceName,
                                value.vehicleTo
                            ),
                            snackBarType = SnackBarType.SUCCESS,
                            -1,
                            null
                        )
                    }
                }
                // Runs after whichever branch matched, including a non-null value that matches
                // none of them.
                fragment.viewModel.eventHandled()
            }
        }
}
