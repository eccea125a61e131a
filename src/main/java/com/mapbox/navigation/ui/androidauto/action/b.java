/*
 * Click listener with no captured state, so the index alone decides what runs. Index 0 goes to the
 * screen action strip provider, and 1, 2 and any larger value go to the three FreeDriveActionStrip
 * handlers.
 */
package com.mapbox.navigation.ui.androidauto.action;

import androidx.car.app.model.OnClickListener;

import com.mapbox.navigation.ui.androidauto.freedrive.FreeDriveActionStrip;

public final class b implements OnClickListener {
    // Selects which of the merged lambda bodies this instance runs.
    public final int a;

    public b(int i) {
        this.a = i;
    }

    @Override
    public final void onClick() {
        switch (this.a) {
            case 0:
                MapboxScreenActionStripProvider.a();
                return;
            case 1:
                FreeDriveActionStrip.a();
                return;
            case 2:
                FreeDriveActionStrip.b();
                return;
            // Values of 3 and above all fall through to handler c.
            default:
                FreeDriveActionStrip.c();
                return;
        }
    }
}
