/*
 * Table built once at class load and indexed by MapMode ordinal: Day, Night and Auto map to 1, 2
 * and 3, and any other constant maps to 0.
 */
package com.gardatec.maps.presentation.fragments;

import com.gardatec.maps.presentation.model.MapMode;

// Maps MapMode ordinals to the branch numbers of a switch over MapMode.
public abstract class MapModeIndexMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MapMode.values().length];
        // If a constant is missing, its slot stays 0 instead of failing class initialization.
        try {
            mapping[MapMode.Day.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[MapMode.Night.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[MapMode.Auto.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
