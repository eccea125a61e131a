/*
 * Shows a "failed to check updates" error snackbar on MainActivity when it receives a non-null
 * DSDevice.
 */
package com.gardatec.dortavio.view.screens

import com.gardatec.dortavio.R
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.bt.model.DSDevice
import dortavio.core.ui.view.SnackBarType

class FwCheckErrorCollector(private val activity: MainActivity) : FlowCollector<DSDevice?> {
    override suspend fun emit(value: DSDevice?) {
        if (value != null) {
            // Null values produce nothing, and neither does any emission while fwChecker reports
            // it is running.
            if (!activity.fwChecker.isRunning) {
                activity.enqueueSnackbar(
                    activity.getString(R.string.main_failed_to_check_updates),
                    SnackBarType.ERROR,
                    -1,
                    null
                )
            }
        }
    }
}
