/*
 * Handles both activity results of the hotspot setup screen, chosen by callbackKind. A granted
 * permission starts a hotspot scan, and an OK activity result requests a Wi-Fi scan. Any refusal
 * hides the progress bar and shows the retry button, and a denied permission also opens the Wi-Fi
 * permission dialog.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.permissions.PermissionGroups

class HotspotSetupResultCallback(
    private val fragment: OnboardingHotspotSetupFragment,
    // 0: permission request result (Boolean), otherwise an ActivityResult
    private val callbackKind: Int,
) : ActivityResultCallback<Any> {
    override fun onActivityResult(value: Any) {
        when (callbackKind) {
            0 -> {
                // The cast throws ClassCastException if kind 0 is registered for a launcher that
                // does not deliver a Boolean.
                val granted = value as Boolean
                if (granted) {
                    fragment.scanForHotspots()
                } else {
                    fragment.binding.progressBar.visibility = View.GONE
                    fragment.binding.buttonRetry.visibility = View.VISIBLE
                    PermissionGroups.showPermissionDialog(
                        fragment.requireActivity(),
                        listOf(PermissionGroups.wifiPermission),
                        null,
                    )
                }
            }
            else -> {
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.requestWifiScan()
                } else {
                    fragment.binding.progressBar.visibility = View.GONE
                    fragment.binding.buttonRetry.visibility = View.VISIBLE
                }
            }
        }
    }
}
