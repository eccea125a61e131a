/*
 * Item-selection listener that holds a Screen and, by index, casts it to one of two preview screen
 * classes before passing it and the selected position to that class's handler.
 */
package com.mapbox.navigation.ui.androidauto.preview;

import androidx.car.app.Screen;
import androidx.car.app.model.ItemList;

public final class d implements ItemList.OnSelectedListener {
    // Selects which of the merged lambda bodies this instance runs.
    public final int a;
    public final Screen b;

    public d(Screen screen, int i) {
        this.a = i;
        this.b = screen;
    }

    @Override
    public final void onSelected(int i) {
        switch (this.a) {
            case 0:
                // The cast must match the index, so a CarRoutePreviewScreen2 stored under index 0
                // throws.
                CarRoutePreviewScreen.c((CarRoutePreviewScreen) this.b, i);
                return;
            default:
                CarRoutePreviewScreen2.d((CarRoutePreviewScreen2) this.b, i);
                return;
        }
    }
}
