/*
 * Routes a result delivered to the add-devices screen to denial, continue or Bluetooth enabling,
 * reading it as an activity result or a permission map according to the mode fixed at
 * construction.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class AddDevicesResultCallback(
    private val fragment: OnboardingAddDevicesFragment,
    private val mode: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        // mode 0 handles an activity result, any other mode a permission request result
        when (mode) {
            0 -> {
                val activityResult = result as ActivityResult?
                if (activityResult == null || activityResult.resultCode != Activity.RESULT_OK) fragment.showPermissionDenied() else fragment.onContinueClicked()
            }
            else -> {
                // An empty map holds no false value, so it too leads to the Bluetooth request; a
                // non-map result in this mode makes the cast throw.
                if ((result as Map<*, Boolean>).containsValue(false)) {
                    fragment.showPermissionDenied()
                } else {
                    fragment.requestBluetoothEnable()
                }
            }
        }
    }
}
