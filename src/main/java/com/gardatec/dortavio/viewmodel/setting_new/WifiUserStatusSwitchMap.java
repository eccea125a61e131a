/*
 * Holds the same four WifiUserStatus entries, 1 to 4, as WifiUserStatusOrdinalMap, indexed by
 * ordinal; editing one table does not change the other.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dortavio.core.bt.model.wifi.WifiUserStatus;

// Ordinal lookup table for switches over WifiUserStatus.
public abstract class WifiUserStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[WifiUserStatus.values().length];
        // Each slot is guarded on its own, so a constant removed at run time leaves only that slot
        // at 0 and the switch falls to its default branch.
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
