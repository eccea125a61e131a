/*
 * One click listener serves several MainActivity dialogs, and actionId picks what a click does.
 * Most branches call the activity's view model or navigate, then close the dialog they were given.
 * Branch 1 chains dialogs: it opens a location-permission confirmation whose allow button reuses
 * this class with id 6 and whose deny button gets id 7. The dialog passed in is always the one
 * closed, so each instance must be built with its own dialog.
 */
package com.gardatec.dortavio.view.screens

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.R
import com.gardatec.dortavio.notifications.presentation.DialogDismissListener
import com.gardatec.dortavio.view.screens.fragments.AccountVehicleFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.binding.LocationPermissionDialogBinding
import kotlinx.coroutines.launch

class MainDialogClickListener(
    val dialog: AlertDialog,
    val activity: MainActivity,
    val actionId: Int,
) : View.OnClickListener {

    /**
     * Takes the activity first and hands the arguments to the primary constructor in its order, so
     * both argument orders build the same listener.
     */
    constructor(activity: MainActivity, dialog: AlertDialog, actionId: Int) : this(dialog, activity, actionId)

    override fun onClick(v: View?) {
        when (actionId) {
            // Id 0 turns tracking on and also refreshes the location. Id 6 only turns tracking on.
            0 -> {
                activity.viewModel.run {
                    enableLocationTracking()
                    refreshLocation()
                }
                dialog.dismiss()
            }
            1 -> {
                // run returns this, so the binding keeps the texts set here.
                val tempLocationBinding = LocationPermissionDialogBinding.inflate(activity.layoutInflater).run {
                    tvTitle.text = activity.getString(R.string.app_needs_location_title)
                    tvMessage.text = activity.getString(R.string.app_needs_location_message_are_you_sure)
                    this
                }
                val customDialog = MaterialAlertDialogBuilder(activity, R.style.DSAlertDialogTheme)
                    .setView(tempLocationBinding.root)
                    .setOnDismissListener(MainActivityDismissListener(activity, 3))
                    .show()
                tempLocationBinding.buttonAllow.setOnClickListener(
                    MainDialogClickListener(
                        activity,
                        customDialog,
                        6
                    )
                )
                tempLocationBinding.buttonDontAllow.setOnClickListener(DialogDismissListener(customDialog, 7))
                // The first dialog is dismissed only after the confirmation dialog has been shown.
                dialog.dismiss()
            }
            2 -> MainActivity.dismissAndContinue(dialog, activity)
            3 -> MainActivity.dismissAndSkip(dialog, activity)
            // cancel() runs any cancel listener on the dialog before dismissing it, unlike the
            // dismiss() used by other branches.
            4 -> {
                dialog.cancel()
                activity.showFragment(AccountVehicleFragment())
            }
            5 -> {
                activity.viewModel.requestFirmwareCheck()
                dialog.cancel()
            }
            6 ->
                activity.viewModel.run {
                    enableLocationTracking()
                    dialog.dismiss()
                }
            7 ->
                activity.viewModel.run {
                    // The suspend call runs in viewModelScope, so dismissing the dialog right
                    // after does not wait for it or cancel it.
                    viewModelScope.launch {
                        emitSelectedItemEffect()
                    }
                    dialog.dismiss()
                }
            else ->
                activity.viewModel.run {
                    syncAppSettings()
                    dialog.dismiss()
                }
        }
    }
}
