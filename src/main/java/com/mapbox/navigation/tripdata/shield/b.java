/*
 * Stateless Expected transformer that routes its input to a static helper by index. Index 0
 * handles a request error, 1 a successful response, and any other value passes a request error to
 * ShieldResultCache.
 */
package com.mapbox.navigation.tripdata.shield;

import com.mapbox.bindgen.Expected;

public final class b implements Expected.Transformer {
    // Selects which of the merged lambda bodies this instance runs.
    public final int a;

    public b(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return RoadShieldContentManagerImpl$prepareShields$1$1.a((ResourceCache.RequestError) obj);
            case 1:
                return RoadShieldContentManagerImpl$prepareShields$1$1.b((ResourceCache.SuccessfulResponse) obj);
            // Every index above 1 lands here, so 2 and 7 behave the same.
            default:
                return ShieldResultCache.b((ResourceCache.RequestError) obj);
        }
    }
}
