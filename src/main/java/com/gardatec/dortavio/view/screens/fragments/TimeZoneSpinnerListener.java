/*
 * Sends the time zone picked in the settings spinner to the TimeZoneFragment's view model as an
 * OnTimeZoneChanged event.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.view.View;
import android.widget.AdapterView;

import app.binding.DateTimeSettingsBinding;

import com.gardatec.dortavio.viewmodel.timezone.OnTimeZoneChanged;

public final class TimeZoneSpinnerListener implements AdapterView.OnItemSelectedListener {
    final TimeZoneFragment fragment;

    final DateTimeSettingsBinding binding;

    public TimeZoneSpinnerListener(TimeZoneFragment fragment, DateTimeSettingsBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // The label is read from the binding's spinner adapter at pos, not from parent. Picking
        // item 2 sends that item's toString text.
        this.fragment.getViewModel().onEvent(new OnTimeZoneChanged(binding.spinnerTimeZone.getAdapter().getItem(pos).toString()));
    }

    /**
     * Clearing the selection sends no event, so the view model keeps the last zone it received.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
