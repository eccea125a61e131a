/*
 * Lookup table from an error type's ordinal to a small case number for switch statements.
 */
package com.gardatec.dortavio.view.screens.fragments;

import com.gardatec.dortavio.viewmodel.setting_new.EditDeviceNameViewModel;

public abstract class WifiStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to all constants, so unlisted entries stay 0. API_ERROR reads 1, NETWORK reads 2,
        // and any other type reads 0.
        int[] mapping = new int[EditDeviceNameViewModel.DeviceEventState.ShowError.ErrorType.values().length];
        // If a constant is absent at run time, the NoSuchFieldError is caught and the table still
        // builds.
        try {
            mapping[EditDeviceNameViewModel.DeviceEventState.ShowError.ErrorType.API_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditDeviceNameViewModel.DeviceEventState.ShowError.ErrorType.NETWORK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
