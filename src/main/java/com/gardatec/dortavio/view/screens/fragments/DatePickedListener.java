/*
 * Forwards a date chosen in a DatePickerDialog to TimeZoneFragment's view model as an
 * OnDateChanged event.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.gardatec.dortavio.viewmodel.timezone.OnDateChanged;

import kotlinx.datetime.LocalDate;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final TimeZoneFragment fragment;

    public DatePickedListener(TimeZoneFragment timeZoneFragment) {
        this.fragment = timeZoneFragment;
    }

    /**
     * With the shift applied below, picker month 0 becomes month 1 of the LocalDate and month 11
     * becomes 12. Year and day pass through unchanged.
     */
    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based
        this.fragment.getViewModel().onEvent(new OnDateChanged(new LocalDate(year, month + 1, dayOfMonth)));
    }
}
