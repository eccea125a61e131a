/*
 * Fills two static ordinal-indexed tables at class load. The first sends five ScreenType constants
 * to case numbers 1 through 5. The second is sized for NightVisionValues, but no case number is
 * written to it, so each of its entries is 0.
 */
package com.gardatec.dortavio.view.screens;

import com.gardatec.dortavio.bluetooth.NightVisionValues;
import com.gardatec.dortavio.viewmodel.setting_new.ScreenType;

// Maps ScreenType and NightVisionValues ordinals to when-branch indices.
public abstract class ScreenTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    /**
     * No NightVisionValues constant is assigned a case number, so indexing this array with any
     * ordinal yields 0.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] mapping = new int[ScreenType.values().length];
        // A constant missing from the loaded ScreenType enum raises NoSuchFieldError, which is
        // caught so that only that slot stays 0.
        try {
            mapping[ScreenType.INNER_MENU_IRADAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenType.INNER_MENU_DRIVER_ASSISTANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenType.INNER_MENU_ADVANCED_IMAGE_CAPTURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenType.INNER_MENU_DRIVE_SMATER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenType.PRIVACY_MODE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
        $EnumSwitchMapping$1 = new int[NightVisionValues.values().length];
    }
}
