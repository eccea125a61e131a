/*
 * Maps each MobileAppEvent ordinal to a switch case number: LOGOUT becomes 1 and every other event
 * stays 0, the default branch.
 */
package com.gardatec.maps.service;

import dortavio.core.common.model.MobileAppEvent;

// Ordinal table for when-switches over MobileAppEvent
public abstract class LogoutSwitchMapAlt {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MobileAppEvent.values().length];
        try {
            mapping[MobileAppEvent.LOGOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
