/*
 * Fills, once at class load, an int array indexed by TAB ordinal: ALL 1, SECURITY 2, INCIDENTS 3,
 * ALERTS 4, and any other constant 0. Each store is wrapped so a constant missing at runtime
 * leaves its slot 0.
 */
package com.gardatec.dortavio.notifications.presentation;

public abstract class TabMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TAB.values().length];
        try {
            mapping[TAB.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TAB.SECURITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TAB.INCIDENTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TAB.ALERTS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
