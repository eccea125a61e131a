/*
 * Click listener that sends one of two tracked events to TimeZoneFragment's view model, chosen by
 * the id given at construction.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.view.View;

import com.gardatec.dortavio.viewmodel.timezone.TrackedEventDefault;
import com.gardatec.dortavio.viewmodel.timezone.TrackedEventDisabled;

public final class TimeZoneClickListener implements View.OnClickListener {
    public final int clickId;
    public final TimeZoneFragment fragment;

    public TimeZoneClickListener(TimeZoneFragment timeZoneFragment, int id) {
        this.clickId = id;
        this.fragment = timeZoneFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only id 0 sends TrackedEventDefault; every other id, such as 1 or -1, sends
        // TrackedEventDisabled.
        if (this.clickId != 0) {
            this.fragment.getViewModel().onEvent(TrackedEventDisabled.INSTANCE);
        } else {
            this.fragment.getViewModel().onEvent(TrackedEventDefault.INSTANCE);
        }
    }
}
