/*
 * Builds a lookup table from TimeZoneModel.ModeType ordinals to switch case numbers: AUTO gives 1
 * and MANUAL gives 2. Any constant missing at run time, or not listed, leaves its slot at 0.
 */
package com.gardatec.dortavio.viewmodel.timezone;

import dortavio.core.bt.model.time.TimeZoneModel;

public abstract class ModeTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TimeZoneModel.ModeType.values().length];
        try {
            mapping[TimeZoneModel.ModeType.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeZoneModel.ModeType.MANUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
