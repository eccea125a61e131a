/*
 * Maps MobileAppEvent ordinals to switch case numbers: PERMISSIONS_GRANTED becomes 1, LOGIN
 * becomes 2, and every other event stays 0. Each entry has its own try, so a missing constant
 * skips only that entry.
 */
package com.gardatec.maps.service.screenfactories;

import dortavio.core.common.model.MobileAppEvent;

// Ordinal table for when-switches over MobileAppEvent
public abstract class PermissionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MobileAppEvent.values().length];
        try {
            mapping[MobileAppEvent.PERMISSIONS_GRANTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MobileAppEvent.LOGIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
