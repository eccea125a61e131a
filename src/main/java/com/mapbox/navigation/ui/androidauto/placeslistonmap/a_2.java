/*
 * Stateless Expected transformer for place loading: index 0 maps a GetPlacesError through helper
 * b, and any other index maps a List of results through helper a.
 */
package com.mapbox.navigation.ui.androidauto.placeslistonmap;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.androidauto.search.GetPlacesError;

import java.util.List;

public final class a_2 implements Expected.Transformer {
    // Selects which of the merged lambda bodies this instance runs.
    public final int a;

    public a_2(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return PlacesListOnMapManager$loadPlaceRecords$1.b((GetPlacesError) obj);
            default:
                return PlacesListOnMapManager$loadPlaceRecords$1.a((List) obj);
        }
    }
}
