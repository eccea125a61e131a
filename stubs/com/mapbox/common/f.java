// Stand-in for the R8-outlined parcel helper that the app's Parcelable creators call under this
// name: reads one Parcelable of the given class into the list and returns the next index.
package com.mapbox.common;

import android.os.Parcel;
import java.util.ArrayList;

public final class f {
    private f() {
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public static int c(Class<?> type, Parcel parcel, ArrayList items, int index, int step) {
        items.add(parcel.readParcelable(type.getClassLoader()));
        return index + step;
    }
}
