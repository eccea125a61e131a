/*
 * Consumer that binds a route line renderer to a map Style. When it receives an Expected, it
 * forwards all three to the renderer's static handler c, d or a, chosen by index.
 */
package com.mapbox.navigation.ui.androidauto.preview;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.Style;
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer;

public final class a_2 implements MapboxNavigationConsumer {
    // Selects which of the merged lambda bodies this instance runs.
    public final int a;
    public final CarRouteLineRenderer b;
    public final Style c;

    public a_2(CarRouteLineRenderer carRouteLineRenderer, Style style, int i) {
        this.a = i;
        this.b = carRouteLineRenderer;
        this.c = style;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                // The accepted object is always cast to Expected, so any other type makes accept
                // throw ClassCastException.
                CarRouteLineRenderer.c(this.b, this.c, (Expected) obj);
                return;
            case 1:
                CarRouteLineRenderer.d(this.b, this.c, (Expected) obj);
                return;
            default:
                CarRouteLineRenderer.a(this.b, this.c, (Expected) obj);
                return;
        }
    }
}
