/*
 * Handles taps on the radar alert panel, with the mode fixed at construction choosing the action.
 * Modes 0 to 6 call clearPending on the fragment's mapViewModel, hide the tapped set of buttons,
 * show a thanks layout and send one MapEvents value. Any other mode hides the locked-alert layout
 * and sends LockedAlertDismissed.
 */
package com.gardatec.maps.presentation.fragments

import android.view.View
import alert.ui.binding.RadarAlertPanelBinding
import com.gardatec.maps.presentation.fragments.MapEvents

class ButtonClickListener(
    val fragment: RadarAlertFragment,
    val binding: RadarAlertPanelBinding,
    val mode: Int
) : View.OnClickListener {

    // Without a mode the listener only dismisses the locked alert
    constructor(binding: RadarAlertPanelBinding, fragment: RadarAlertFragment) : this(fragment, binding, 7)

    override fun onClick(v: View?) {
        when (mode) {
            // Modes 0 and 1 answer the voting prompt through sendAlertEvent: mode 0 sends
            // AlertVerifyReport(true) and mode 1 sends AlertVerifyReport(false).
            0 -> {
                fragment.mapViewModel.clearPending()
                binding.buttonVotingAlertVerify.visibility = View.GONE
                binding.buttonVotingAlertNotThere.visibility = View.GONE
                binding.layoutThanks.visibility = View.VISIBLE
                fragment.mapViewModel.sendAlertEvent(MapEvents.AlertVerifyReport(true))
            }

            1 -> {
                fragment.mapViewModel.clearPending()
                binding.buttonVotingAlertVerify.visibility = View.GONE
                binding.buttonVotingAlertNotThere.visibility = View.GONE
                binding.layoutThanks.visibility = View.VISIBLE
                fragment.mapViewModel.sendAlertEvent(MapEvents.AlertVerifyReport(false))
            }

            // Modes 2 to 4 share one body that hides all four radar action buttons and shows
            // layoutRadarThanks. They send through sendEvent: mode 2 sends RadarPoliceSpotted,
            // mode 3 sends RadarLockOut(false) and mode 4 sends RadarLockOut(true).
            2 -> {
                fragment.mapViewModel.clearPending()
                binding.btnPoliceSpotted.visibility = View.GONE
                binding.btnLockOut.visibility = View.GONE
                binding.layoutRadarThanks.visibility = View.VISIBLE
                binding.btnUnlock.visibility = View.GONE
                binding.btnLocked.visibility = View.GONE
                fragment.mapViewModel.sendEvent(MapEvents.RadarPoliceSpotted)
            }

            3 -> {
                fragment.mapViewModel.clearPending()
                binding.btnPoliceSpotted.visibility = View.GONE
                binding.btnLockOut.visibility = View.GONE
                binding.layoutRadarThanks.visibility = View.VISIBLE
                binding.btnUnlock.visibility = View.GONE
                binding.btnLocked.visibility = View.GONE
                fragment.mapViewModel.sendEvent(MapEvents.RadarLockOut(false))
            }

            4 -> {
                fragment.mapViewModel.clearPending()
                binding.btnPoliceSpotted.visibility = View.GONE
                binding.btnLockOut.visibility = View.GONE
                binding.layoutRadarThanks.visibility = View.VISIBLE
                binding.btnUnlock.visibility = View.GONE
                binding.btnLocked.visibility = View.GONE
                fragment.mapViewModel.sendEvent(MapEvents.RadarLockOut(true))
            }


            // Modes 5 and 6 send RadarAlertVerify(true) or RadarAlertVerify(false) through
            // sendAlertEvent and reuse layoutRadarThanks as the confirmation.
            5 -> {
                fragment.mapViewModel.clearPending()
                binding.buttonRadarAlertVerify.visibility = View.GONE
                binding.buttonRadarAlertNotThere.visibility = View.GONE
                binding.layoutRadarThanks.visibility = View.VISIBLE
                fragment.mapViewModel.sendAlertEvent(MapEvents.RadarAlertVerify(true))
            }

            6 -> {
                fragment.mapViewModel.clearPending()
                binding.buttonRadarAlertVerify.visibility = View.GONE
                binding.buttonRadarAlertNotThere.visibility = View.GONE
                binding.layoutRadarThanks.visibility = View.VISIBLE
                fragment.mapViewModel.sendAlertEvent(MapEvents.RadarAlertVerify(false))
            }

            else -> {
                // This branch runs for mode 7 from the secondary constructor and for any unlisted
                // value, such as -1. Unlike the other branches, it does not call clearPending.
                binding.layoutLockedAlert.visibility = View.GONE
                fragment.mapViewModel.sendEvent(MapEvents.LockedAlertDismissed)
            }
        }
    }
}
