/*
 * Builds a static table from each UnitType ordinal to a switch case number: IMPERIAL gives 1,
 * METRIC gives 2, and every other constant gives 0.
 */
package com.gardatec.maps.data.datasource;

import com.mapbox.navigation.base.formatter.UnitType;

public abstract class DistanceUnitSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[UnitType.values().length];
        // Catching NoSuchFieldError means a constant missing from the loaded UnitType leaves its
        // slot at 0 instead of failing class initialisation.
        try {
            mapping[UnitType.IMPERIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UnitType.METRIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
