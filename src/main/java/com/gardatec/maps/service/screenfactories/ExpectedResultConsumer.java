/*
 * Mapbox navigation consumer that passes an Expected result to the navigation screen. classId 0
 * sends it to renderRouteDrawData and any other id sends it to renderRouteLineUpdate. An object
 * that is not an Expected fails the cast.
 */
package com.gardatec.maps.service.screenfactories;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer;

public final class ExpectedResultConsumer implements MapboxNavigationConsumer {
    public final int classId;
    public final NavigationMapScreen screen;

    public ExpectedResultConsumer(NavigationMapScreen navigationMapScreen, int i) {
        this.classId = i;
        this.screen = navigationMapScreen;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.classId) {
            case 0:
                NavigationMapScreen.renderRouteDrawData(this.screen, (Expected) obj);
                return;
            default:
                NavigationMapScreen.renderRouteLineUpdate(this.screen, (Expected) obj);
                return;
        }
    }
}
