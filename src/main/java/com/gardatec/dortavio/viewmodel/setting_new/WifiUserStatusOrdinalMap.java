/*
 * Maps the four WifiUserStatus constants by ordinal to case numbers: NO_WIFI_CONNECTION is 1,
 * NO_SERVER_CONNECTION 2, UNAUTHORIZED 3 and AUTHORIZED 4; any other constant stays 0.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dortavio.core.bt.model.wifi.WifiUserStatus;

// Ordinal lookup table for switches over WifiUserStatus.
public abstract class WifiUserStatusOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[WifiUserStatus.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is caught so that only its
        // own slot stays 0.
        try {
            mapping[WifiUserStatus.NO_WIFI_CONNECTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WifiUserStatus.NO_SERVER_CONNECTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WifiUserStatus.UNAUTHORIZED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WifiUserStatus.AUTHORIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
