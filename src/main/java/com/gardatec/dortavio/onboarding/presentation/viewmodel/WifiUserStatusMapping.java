/*
 * Static table that maps each WifiUserStatus ordinal to a case number for switch statements:
 * NO_WIFI_CONNECTION gives 1, NO_SERVER_CONNECTION 2, UNAUTHORIZED 3, AUTHORIZED 4, and any other
 * constant keeps the default 0.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel;

import dortavio.core.bt.model.wifi.WifiUserStatus;

public abstract class WifiUserStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[WifiUserStatus.values().length];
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
