/*
 * Maps four ScreenType constants by ordinal to case numbers 1 to 4 for switch dispatch; every
 * other constant keeps 0.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

// Ordinal lookup table for switches over ScreenType.
public abstract class ScreenTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ScreenType.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // own slot at 0.
        try {
            mapping[ScreenType.INNER_MENU_IRADAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenType.INNER_MENU_DRIVER_ASSISTANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenType.INNER_MENU_DRIVE_SMATER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenType.INNER_MENU_ADVANCED_IMAGE_CAPTURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
