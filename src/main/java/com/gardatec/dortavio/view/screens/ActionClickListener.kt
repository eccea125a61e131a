/*
 * Handles a click in one of two modes picked by action, casting owner, subject and vsArg to
 * different types in each mode. Mode 0 hands the fragment, alert type and camera to
 * OTAUpdateFragment.handleDeviceDataAlert; any other mode dismisses the dialog and emits a profile
 * event through the activity's view model.
 */
package com.gardatec.dortavio.view.screens

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.viewmodel.MainViewModel
import com.gardatec.dortavio.viewmodel.OpenConfirmApplyDeviceProfile

/**
 * The casts in onClick are unchecked, so callers must pass the types that match the action, or a
 * ClassCastException is thrown.
 */
class ActionClickListener(
    val owner: Any?,
    val action: Int,
    val subject: Any?,
    val vsArg: Any?
) : View.OnClickListener {
    override fun onClick(dialogInterface: View?) {
        // Action 0 handles the OTA device data alert; any other action confirms applying a device profile.
        if (action == 0) {
            OTAUpdateFragment.handleDeviceDataAlert(
                owner as OTAUpdateFragment,
                subject as OTAUpdateFragment.DeviceDataAlertType,
                vsArg as DashCamera
            )
            return
        }

        (owner as AlertDialog).dismiss()
        val activity: MainActivity = subject as MainActivity
        val opv: OpenConfirmApplyDeviceProfile = vsArg as OpenConfirmApplyDeviceProfile
        val viewModel: MainViewModel = activity.viewModel

        viewModel.emitProfileEvent(
            profile = opv.profile,
            camera = opv.dashCamera
        )
    }
}
