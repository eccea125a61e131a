/*
 * Maps DeviceType ordinals to case numbers: DETECTOR to 1, CAMERA to 2, COMBO to 3, and others to
 * 0. A constant absent at run time keeps 0.
 */
package com.gardatec.dortavio.view.adapters;

import dortavio.core.bt.model.DeviceType;

public abstract class DeviceTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the enum, so every ordinal indexes within bounds.
        int[] mapping = new int[DeviceType.values().length];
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
