package com.gardatec.maps.presentation.fragments;

import dortavio.core.common.model.MapType;

// Maps MapType ordinals to the branch numbers of a switch over MapType.
public abstract class MapTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Only MAPBOX_PREMIUM maps to 1. Every other MapType stays 0.
        int[] mapping = new int[MapType.values().length];
        try {
            mapping[MapType.MAPBOX_PREMIUM.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
