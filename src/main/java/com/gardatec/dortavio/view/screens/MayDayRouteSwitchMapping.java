/*
 * Filled once during static initialisation. A route missing at run time is skipped through the
 * caught NoSuchFieldError, and its slot stays 0.
 */
package com.gardatec.dortavio.view.screens;

import com.gardatec.dortavio.viewmodel.mayday.MayDayViewEffect;

// Maps route ordinals to the case numbers used by the route switch.
public abstract class MayDayRouteSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the run-time route count, so any route left unlisted below keeps the value 0.
        int[] mapping = new int[MayDayViewEffect.NavigateTo.Route.values().length];
        try {
            mapping[MayDayViewEffect.NavigateTo.Route.SETUP_EMERGENCY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MayDayViewEffect.NavigateTo.Route.MAYDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MayDayViewEffect.NavigateTo.Route.CLOSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
