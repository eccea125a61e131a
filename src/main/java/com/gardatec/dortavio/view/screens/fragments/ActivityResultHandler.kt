/*
 * Receives results for HotspotSetupFragment from one of two launchers, chosen by mode: a
 * permission request or an activity started for a result. Success moves toward a Wi-Fi scan.
 * Failure stops the progress bar and shows the retry button.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.permissions.PermissionGroups

class ActivityResultHandler(private val fragment: HotspotSetupFragment, private val mode: Int) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (mode) {

            0 -> {
                // Mode 0 expects a Boolean result. Pairing this mode with another contract throws
                // ClassCastException here.
                val isGranted = result as Boolean
                if (isGranted) {
                    fragment.startWifiScan()
                } else {
                    fragment.binding.progressBar.visibility = View.GONE
                    fragment.binding.buttonRetry.visibility = View.VISIBLE
                    PermissionGroups.showPermissionDialog(fragment.requireActivity(), listOf(PermissionGroups.wifiPermission), null)
                }
            }

            else -> {
                // Any result code other than RESULT_OK, such as a cancel, shows the retry button
                // but no permission dialog.
                if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
                    fragment.checkPermissionAndScan()
                } else {
                    fragment.binding.progressBar.visibility = View.GONE
                    fragment.binding.buttonRetry.visibility = View.VISIBLE
                }

            }
        }
    }

}
