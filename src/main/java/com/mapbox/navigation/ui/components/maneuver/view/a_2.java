/*
 * Expected transformer bound to a turn-icon maneuver view that maps a ManeuverTurnIcon through the
 * view's static helper a for index 0, or helper c for any other index.
 */
package com.mapbox.navigation.ui.components.maneuver.view;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.base.internal.maneuver.ManeuverTurnIcon;

public final class a_2 implements Expected.Transformer {
    // Selects which of the merged lambda bodies this instance runs.
    public final int a;
    public final MapboxTurnIconManeuver b;

    public a_2(MapboxTurnIconManeuver mapboxTurnIconManeuver, int i) {
        this.a = i;
        this.b = mapboxTurnIconManeuver;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches take the same input type, so only the index separates them.
        switch (this.a) {
            case 0:
                return MapboxTurnIconManeuver.a(this.b, (ManeuverTurnIcon) obj);
            default:
                return MapboxTurnIconManeuver.c(this.b, (ManeuverTurnIcon) obj);
        }
    }
}
