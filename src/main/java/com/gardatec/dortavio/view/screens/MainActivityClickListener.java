/*
 * Handles clicks on an alert tied to an incident video message: variant 0 passes the activity and
 * message to MainActivity.onAlertPrimaryClick, and any other value passes them to
 * onAlertSecondaryClick.
 */
package com.gardatec.dortavio.view.screens;

import android.view.View;

import com.gardatec.dortavio.bluetooth.AlertIncidentVideoMessage;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int variant;
    public final MainActivity activity;
    /**
     * Captured at construction, so a click always acts on the message this listener was built for.
     */
    public final AlertIncidentVideoMessage message;

    public MainActivityClickListener(MainActivity mainActivity, AlertIncidentVideoMessage alertIncidentVideoMessage, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
        this.message = alertIncidentVideoMessage;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                MainActivity.onAlertPrimaryClick(this.activity, this.message);
                break;
            default:
                MainActivity.onAlertSecondaryClick(this.activity, this.message);
                break;
        }
    }
}
