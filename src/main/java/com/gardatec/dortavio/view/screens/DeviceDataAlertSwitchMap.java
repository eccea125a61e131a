/*
 * Maps the two OTAUpdateFragment.DeviceDataAlertType constants by ordinal to case numbers 1 and 2,
 * in a static table filled once at class load. Any other constant maps to 0.
 */
package com.gardatec.dortavio.view.screens;

// Maps DeviceDataAlertType ordinals to when-branch indices.
public abstract class DeviceDataAlertSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OTAUpdateFragment.DeviceDataAlertType.values().length];
        try {
            mapping[OTAUpdateFragment.DeviceDataAlertType.MISSING_DEVICE_DATA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OTAUpdateFragment.DeviceDataAlertType.FAILED_TO_CHECK_FOR_UPDATES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
