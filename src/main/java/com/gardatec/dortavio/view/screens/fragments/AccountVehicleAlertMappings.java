/*
 * Maps the ordinal of each device-data alert type to a case number: MISSING_DEVICE_DATA to 1,
 * FAILED_TO_CHECK_FOR_UPDATES to 2, and any other constant to 0.
 */
package com.gardatec.dortavio.view.screens.fragments;

public abstract class AccountVehicleAlertMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] alertTypes = new int[AccountVehicleFragment.DeviceDataAlertType.values().length];
        try {
            alertTypes[AccountVehicleFragment.DeviceDataAlertType.MISSING_DEVICE_DATA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alertTypes[AccountVehicleFragment.DeviceDataAlertType.FAILED_TO_CHECK_FOR_UPDATES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = alertTypes;
    }
}
