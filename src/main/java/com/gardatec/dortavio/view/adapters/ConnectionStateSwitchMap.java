/*
 * Maps DeviceConnectionState ordinals to switch case numbers: DEVICE_FOUND to 1, CONNECTING to 2,
 * CONNECTED to 3, and any other state to 0.
 */
package com.gardatec.dortavio.view.adapters;

import dortavio.core.bt.model.DeviceConnectionState;

public abstract class ConnectionStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DeviceConnectionState.values().length];
        // Each entry has its own try, so a constant missing from the enum at run time throws
        // NoSuchFieldError, which is skipped and leaves that slot at 0.
        try {
            mapping[DeviceConnectionState.DEVICE_FOUND.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DeviceConnectionState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[DeviceConnectionState.CONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
