// Stand-in for the Mapbox bindgen factory of Expected values.
package com.mapbox.bindgen;

public final class ExpectedFactory {
    private ExpectedFactory() {
    }

    public static <E, V> Expected<E, V> createValue(V value) {
        return new Expected<E, V>(null, value, true);
    }

    public static <E, V> Expected<E, V> createError(E error) {
        return new Expected<E, V>(error, null, false);
    }
}
