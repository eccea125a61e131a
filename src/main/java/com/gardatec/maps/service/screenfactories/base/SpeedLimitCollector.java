/*
 * Flow collector that pushes each SpeedViewState to the speed limit view, together with the
 * current speed unit from UnitPreferences.
 */
package com.gardatec.maps.service.screenfactories.base;

import app.data.SpeedViewState;
import app.navigation.UnitPreferences;

import com.gardatec.maps.presentation.view.SpeedLimitView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SpeedLimitCollector implements FlowCollector {
    final SpeedLimitView speedLimitView;

    public SpeedLimitCollector(SpeedLimitView speedLimitView) {
        this.speedLimitView = speedLimitView;
    }

    @Override
    public final Object emit(Object o, Continuation $completion) {
        SpeedViewState value = (SpeedViewState) o;
        // The limit becomes null when getIsSpeedLimitAvailable() is false, so a stored limit of 50
        // is sent as null; the unit is read again on each emission.
        speedLimitView.updateSpeeds(value.getCurrentSpeed(), value.getIsSpeedLimitAvailable() ? value.getSpeedLimit() : null, UnitPreferences.getSpeedUnit(), value.getIsUSACitizen());
        return Unit.INSTANCE;
    }
}
