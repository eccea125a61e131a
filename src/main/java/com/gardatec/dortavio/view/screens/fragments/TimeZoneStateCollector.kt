/*
 * Applies each TimeViewState to the time zone fragment. It sets the loading bar, the automatic
 * switch, the daylight switch and the year and time text, and it picks between the time zone
 * layout and the manual date and time pickers. In AUTO mode the zone spinner is filled once, from
 * the first state that carries zones, and its listener is attached after the initial selection is
 * set.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.view.View
import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.timezone.TimeViewState
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.bt.model.time.TimeZoneModel

class TimeZoneStateCollector(private val fragment: TimeZoneFragment) : FlowCollector<TimeViewState> {

    override suspend fun emit(state: TimeViewState) {
        // Update the UI elements based on the current TimeViewState
        fragment.binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        fragment.binding.settSwitchAutomatic.isChecked =
            state.timeZoneModel.modeType == TimeZoneModel.ModeType.AUTO
        // AUTO shows the time zone layout and MANUAL shows both pickers; a mode that is neither
        // hides all three.
        fragment.binding.layoutTimeZone.visibility =
            if (state.timeZoneModel.modeType == TimeZoneModel.ModeType.AUTO) View.VISIBLE else View.GONE
        fragment.binding.timePickerLayout.visibility =
            if (state.timeZoneModel.modeType == TimeZoneModel.ModeType.MANUAL) View.VISIBLE else View.GONE
        fragment.binding.datePickerLayout.visibility =
            if (state.timeZoneModel.modeType == TimeZoneModel.ModeType.MANUAL) View.VISIBLE else View.GONE
        fragment.binding.switchTimezoneDaylight.isChecked = state.timeZoneModel.isDaylight

        // Initialize the spinner as needed
        if (state.timeZoneModel.modeType == TimeZoneModel.ModeType.AUTO &&
            fragment.binding.spinnerTimeZone.adapter == null
            && state.timeZoneModel.timeZones.isNotEmpty()
        ) {
            fragment.arrayAdapter.apply {
                // Clearing first keeps a reused adapter from holding the zones twice.
                clear()
                addAll(state.timeZoneModel.timeZones)
                notifyDataSetChanged()
            }

            fragment.binding.spinnerTimeZone.apply {
                adapter = fragment.arrayAdapter
                // ArrayAdapter.getPosition returns -1 when selectedZone is not in the list.
                setSelection(fragment.arrayAdapter.getPosition(state.timeZoneModel.selectedZone))
                onItemSelectedListener = TimeZoneSpinnerListener(fragment, fragment.binding)
            }
        }

        // Update TextViews
        fragment.binding.txtDatetimeYear.text = state.timeZoneModel.yearText
        // For example, timeText "10:30" with isPm true shows "10:30" followed by a space and the
        // PM string.
        fragment.binding.txtDatetimeHours.text = String.format(
            "%s %s",
            state.timeZoneModel.timeText, fragment.getString(
                if (state.timeZoneModel.isPm) R.string.settings_time_zone_pm
                else R.string.settings_time_zone_am
            )
        )
    }
}
