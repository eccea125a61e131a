/*
 * Builds a lookup table indexed by MapType ordinal for switch dispatch; MAPBOX_PREMIUM maps to 1
 * and every other constant to 0.
 */
package com.gardatec.maps.domain.utility;

import dortavio.core.common.model.MapType;

/**
 * Maps MapType ordinals to switch cases
 */
public abstract class MapTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MapType.values().length];
        // A constant missing at run time raises NoSuchFieldError, which leaves that slot at 0 and
        // does not stop class loading.
        try {
            mapping[MapType.MAPBOX_PREMIUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
