/*
 * Collects MainViewMode values from a flow and, for each one, sets the image of the switch button
 * in the bound maneuver view from mode.next().getIconRes().
 */
package com.gardatec.maps.presentation.fragments;

import com.gardatec.maps.data.model.MainViewMode;

import databinding.ManeuverBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ManeuverModeCollector implements FlowCollector {
    final ManeuverBinding $maneuverBinding;

    public ManeuverModeCollector(ManeuverBinding binding) {
        this.$maneuverBinding = binding;
    }

    // Shows the icon of the mode the switch button leads to next.
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The value is cast without a check, so an emitted object of another type throws
        // ClassCastException.
        MainViewMode mode = (MainViewMode) value;
        $maneuverBinding.mainViewModeSwitch.buttonMode.setImageResource(mode.next().getIconRes());
        return Unit.INSTANCE;
    }
}
