/*
 * Turns time zone view effects into one-off UI on the fragment. A selected item shows its display
 * name, and a generic error shows a long toast chosen by error type and then disables the root
 * view. Date and time requests open pickers whose results go to DatePickedListener or
 * TimePickedListener. Equality and hashing go through a function reference to the fragment's
 * viewEffectListener, which is built anew on every access.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.Toast
import com.gardatec.dortavio.R
import com.gardatec.dortavio.utility.UiHelper
import com.gardatec.dortavio.viewmodel.timezone.GenericErrorEffect
import com.gardatec.dortavio.viewmodel.timezone.NeedShowDatePicker
import com.gardatec.dortavio.viewmodel.timezone.NeedShowTimePicker
import com.gardatec.dortavio.viewmodel.timezone.TimeZoneItem
import com.gardatec.dortavio.viewmodel.timezone.TimeZoneItemBase
import com.gardatec.dortavio.viewmodel.timezone.TimeZoneViewModel.ViewEffectState.GenericError.ErrorType
import kotlin.Function
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

internal class TimeZoneViewEffectCollector(private val fragment: TimeZoneFragment) : FlowCollector<TimeZoneItemBase?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Only flow collectors that are also FunctionAdapters can be equal, and then only when
        // their references match.
        if (!(other != null && other is FlowCollector<*>)) {
            return false
        }
        return if (other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * The getter builds a fresh reference on every read, so comparisons depend on value equality
     * between references.
     */
    override val functionDelegate: Function<*>
        get() = AdaptedFunctionReference(
            2,
            fragment,
            TimeZoneFragment::class.java,
            "viewEffectListener",
            "viewEffectListener(Lcom/gardatec/dortavio/viewmodel/timezone/TimeZoneViewModel\$ViewEffectState;)V",
            4
        )

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override suspend fun emit(value: TimeZoneItemBase?) {
        when (value) {
            is TimeZoneItem -> {
                UiHelper.showMessage(
                    fragment.requireActivity(),
                    value.getDisplayName()
                )
            }

            is GenericErrorEffect -> {
                // Each listed error type maps to its own long toast message.
                when (value.getErrorType()) {
                    ErrorType.NOT_SELECTED_DASH_CAM -> {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.settings_camera_not_connected),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    ErrorType.EMPTY_CONFIG -> {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.error_bluetooth_unreadable),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    ErrorType.EMPTY_DEVICE_TIME -> {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.settings_time_toast_please_pick),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
                // This runs after the toast for every error type, so any generic error leaves the
                // root view disabled.
                fragment.binding.rootView.isEnabled = false
            }

            is NeedShowDatePicker -> {
                val currentDate = value.getDate()
                // DatePickerDialog counts months from zero while monthNumber counts from one, so a
                // date in March (3) is passed as 2.
                DatePickerDialog(
                    fragment.requireContext(),
                    R.style.DSDateTimePickerDialog,
                    DatePickedListener(fragment),
                    currentDate.year,
                    currentDate.monthNumber - 1,
                    currentDate.dayOfMonth
                ).show()
            }

            is NeedShowTimePicker -> {
                val currentTime = value.getTime()
                // Hour and minute preset the picker, and the final true selects the 24-hour clock.
                TimePickerDialog(
                    fragment.requireContext(),
                    R.style.DSDateTimePickerDialog,
                    TimePickedListener(fragment),
                    currentTime.hour,
                    currentTime.minute,
                    true
                ).show()
            }
        }

        // This sits outside the when, so it runs for null and unmatched values as well as for
        // handled ones.
        fragment.viewModel.eventHandled()
    }
}
