/*
 * Adapts two captured strings into a bindgen Expected transformer. It hands a request error or a
 * successful response, together with both strings, to one of two static helpers picked by the
 * index field.
 */
package com.mapbox.navigation.tripdata.shield;

import com.mapbox.bindgen.Expected;

public final class a_2 implements Expected.Transformer {
    // Selects which of the merged lambda bodies this instance runs.
    public final int a;
    public final String b;
    public final String c;

    public a_2(String str, String str2, int i) {
        this.a = i;
        this.b = str;
        this.c = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                // Index 0 treats the input as a RequestError and every other index treats it as a
                // SuccessfulResponse, so pairing an index with the wrong outcome throws
                // ClassCastException.
                return RoadShieldContentManagerImpl$prepareShields$1$1.d(this.b, this.c, (ResourceCache.RequestError) obj);
            default:
                return RoadShieldContentManagerImpl$prepareShields$1$1.c(this.b, this.c, (ResourceCache.SuccessfulResponse) obj);
        }
    }
}
