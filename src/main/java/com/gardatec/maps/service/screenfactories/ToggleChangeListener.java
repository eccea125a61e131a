/*
 * Route settings toggle listener that forwards the new checked value to the factory: classId 0
 * sets avoid-highways and any other id sets avoid-tolls. One class serves both toggles, so the id
 * given at construction decides which preference changes.
 */
package com.gardatec.maps.service.screenfactories;

import androidx.car.app.model.Toggle;

public final class ToggleChangeListener implements Toggle.OnCheckedChangeListener {
    public final int classId;
    public final RouteSettingsScreenFactory factory;

    public ToggleChangeListener(RouteSettingsScreenFactory routeSettingsScreenFactory, int i) {
        this.classId = i;
        this.factory = routeSettingsScreenFactory;
    }

    @Override
    public final void onCheckedChange(boolean z) {
        switch (this.classId) {
            case 0:
                RouteSettingsScreenFactory.setAvoidHighways(this.factory, z);
                return;
            default:
                RouteSettingsScreenFactory.setAvoidTolls(this.factory, z);
                return;
        }
    }
}
