/*
 * Click handler for the avoid-tolls and avoid-highways checkboxes of a RouteChoiceFragment's route
 * options binding. On each click it reads that checkbox's checked state and sends it to the
 * fragment's view model as a change event.
 */
package com.gardatec.maps.presentation.fragments;

import android.view.View;

import app.ui.binding3.RouteOptionsBinding;
import app.mapui.event.AvoidHighwaysChanged;
import app.mapui.event.AvoidTollsChanged;

public final class AvoidOptionClickListener implements View.OnClickListener {
    public final int actionType;
    public final RouteChoiceFragment channel;
    public final RouteOptionsBinding binding;

    public AvoidOptionClickListener(RouteChoiceFragment fragment, RouteOptionsBinding binding, int actionType) {
        this.actionType = actionType;
        this.channel = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                // Code 0 reports the tolls box and any other code reports the highways box. A
                // CompoundButton toggles before its click listener runs, so isChecked already
                // gives the new state.
                this.channel.getViewModel().onEvent(new AvoidTollsChanged(this.binding.cbAvoidTolls.isChecked()));
                return;
            default:
                this.channel.getViewModel().onEvent(new AvoidHighwaysChanged(this.binding.cbAvoidHighways.isChecked()));
                return;
        }
    }
}
