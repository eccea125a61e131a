/*
 * Builds at class load a table for switch statements, indexed by SpeedDistanceUnits ordinal:
 * IMPERIAL maps to 1, METRIC to 2, and any other ordinal to 0.
 */
package app.settings.store;

import com.gardatec.dortavio.appSettings.presentation.model.SpeedDistanceUnits;

/**
 * Switch mapping from {@link SpeedDistanceUnits} ordinals to case indices.
 */
public abstract class SpeedDistanceUnitMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SpeedDistanceUnits.values().length];
        // A missing constant raises NoSuchFieldError, which is caught so its slot stays 0.
        try {
            mapping[SpeedDistanceUnits.IMPERIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SpeedDistanceUnits.METRIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
