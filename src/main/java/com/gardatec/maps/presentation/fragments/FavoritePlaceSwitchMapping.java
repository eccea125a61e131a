/*
 * Builds, once at class load, a table from each FavoritePredefinedPlaces ordinal to a case number,
 * HOME 1 and WORK 2; other or missing constants keep slot 0.
 */
package com.gardatec.maps.presentation.fragments;

import com.gardatec.maps.presentation.utils.MapBoxConst;

public abstract class FavoritePlaceSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MapBoxConst.FavoritePredefinedPlaces.values().length];
        try {
            mapping[MapBoxConst.FavoritePredefinedPlaces.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MapBoxConst.FavoritePredefinedPlaces.WORK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
