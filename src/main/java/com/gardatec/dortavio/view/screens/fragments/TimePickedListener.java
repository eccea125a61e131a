/*
 * Forwards a time chosen in a TimePickerDialog to TimeZoneFragment's view model as an
 * OnTimeChanged event.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.gardatec.dortavio.viewmodel.timezone.OnTimeChanged;

import kotlinx.datetime.LocalTime;

public final class TimePickedListener implements TimePickerDialog.OnTimeSetListener {
    public final TimeZoneFragment fragment;

    public TimePickedListener(TimeZoneFragment timeZoneFragment) {
        this.fragment = timeZoneFragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Seconds and nanoseconds are fixed at zero. For example, hour 14 and minute 5 become a
        // LocalTime of 14:05:00.
        this.fragment.getViewModel().onEvent(new OnTimeChanged(new LocalTime(hourOfDay, minute, 0, 0)));
    }
}
