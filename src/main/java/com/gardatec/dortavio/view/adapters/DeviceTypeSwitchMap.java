/*
 * Gives DeviceType ordinals the case numbers DETECTOR 1, CAMERA 2, COMBO 3, and 0 for any other
 * constant, matching DeviceTypeMapping entry for entry.
 */
package com.gardatec.dortavio.view.adapters;

import dortavio.core.bt.model.DeviceType;

public abstract class DeviceTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DeviceType.values().length];
        // A NoSuchFieldError from a constant not present at run time is swallowed, so that slot
        // stays 0.
        try {
            mapping[DeviceType.DETECTOR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DeviceType.CAMERA.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DeviceType.COMBO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
