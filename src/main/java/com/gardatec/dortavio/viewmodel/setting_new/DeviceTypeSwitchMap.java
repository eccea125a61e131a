/*
 * Builds an int table once, at class load, indexed by DeviceType ordinal: CAMERA gives 1, DETECTOR
 * 2 and COMBO 3, and every other ordinal stays 0.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dortavio.core.bt.model.DeviceType;

// Maps DeviceType ordinals to the branch numbers of a when over DeviceType.
public abstract class DeviceTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DeviceType.values().length];
        // Each try leaves its entry at 0 if that constant is missing from the DeviceType loaded at
        // run time, so class initialisation does not fail.
        try {
            mapping[DeviceType.CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceType.DETECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceType.COMBO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
