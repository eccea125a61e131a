/*
 * Car App click listener that holds a navigation camera and, on each click, passes it to one of
 * two static MapboxMapActionStrip handlers chosen by the stored index.
 */
package com.mapbox.navigation.ui.androidauto.action;

import androidx.car.app.model.OnClickListener;

import com.mapbox.navigation.ui.androidauto.navigation.CarNavigationCamera;

public final class a_2 implements OnClickListener {
    // Selects which of the merged lambda bodies this instance runs.
    public final int a;
    public final CarNavigationCamera b;

    public a_2(CarNavigationCamera carNavigationCamera, int i) {
        this.a = i;
        this.b = carNavigationCamera;
    }

    @Override
    public final void onClick() {
        switch (this.a) {
            case 0:
                MapboxMapActionStrip.a(this.b);
                return;
            // Any index other than 0 reaches handler b, not just 1.
            default:
                MapboxMapActionStrip.b(this.b);
                return;
        }
    }
}
