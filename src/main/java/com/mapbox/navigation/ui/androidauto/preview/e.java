/*
 * Click listener holding one untyped object whose required type depends on the index. Index 0
 * needs a CarRoutePreviewScreen and any other value needs a RoutesPreview, and each goes to its
 * own static handler.
 */
package com.mapbox.navigation.ui.androidauto.preview;

import androidx.car.app.model.OnClickListener;

import com.mapbox.navigation.core.preview.RoutesPreview;

public final class e implements OnClickListener {
    // Selects which of the merged lambda bodies this instance runs.
    public final int a;
    public final Object b;

    public e(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void onClick() {
        switch (this.a) {
            case 0:
                CarRoutePreviewScreen.d((CarRoutePreviewScreen) this.b);
                return;
            default:
                CarRoutePreviewScreen2.c((RoutesPreview) this.b);
                return;
        }
    }
}
