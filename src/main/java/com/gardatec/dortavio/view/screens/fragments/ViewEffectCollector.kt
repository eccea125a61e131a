/*
 * Turns each surveillance effect into feedback on the surveillance settings fragment: a labeled
 * effect shows its label through UiHelper, an error shows a long toast and disables the screen's
 * root view, and null does nothing.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.widget.Toast
import com.gardatec.dortavio.R
import com.gardatec.dortavio.utility.UiHelper
import com.gardatec.dortavio.viewmodel.surveillance.SurveillanceBase
import com.gardatec.dortavio.viewmodel.surveillance.SurveillanceBase.GenericError.ErrorType
import com.gardatec.dortavio.viewmodel.surveillance.SurveillanceLabeled
import kotlinx.coroutines.flow.FlowCollector

class ViewEffectCollector(private val fragment: SurveillanceSettingsFragment) : FlowCollector<SurveillanceBase?> {
    override suspend fun emit(value: SurveillanceBase?) {
        with(fragment.binding) {
            when (value) {
                is SurveillanceLabeled -> UiHelper.showMessage(
                    fragment.requireActivity(), value.label
                )

                is SurveillanceBase.GenericError -> {
                    // Each of the two error types maps to its own string resource, and both toasts
                    // use LENGTH_LONG.
                    when (value.errorType) {
                        ErrorType.NOT_SELECTED_DASH_CAM -> Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.settings_camera_not_connected),
                            Toast.LENGTH_LONG
                        ).show()

                        ErrorType.EMPTY_CONFIG -> Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.error_bluetooth_unreadable),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    // This runs after the toast for either error type, so any GenericError leaves
                    // the root view disabled.
                    root.setEnabled(false)
                }

                // A null value changes nothing on screen.
                null -> {}
            }
        }
    }
}
