/*
 * Builds, once at class load, an int table that turns each listed ScreenName constant into a case
 * number from 1 to 11. The table is sized by the enum's current constant count and indexed by
 * ordinal, so callers read mapping[value.ordinal()].
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import com.gardatec.devicesettings.domain.model.SettingResult$ShowOptionWithParams$ScreenName;

// Ordinal lookup table for switches over the settings screen names.
public abstract class ScreenNameSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Slots not assigned below stay 0, which a switch reads as no matching case; any constant
        // missing from the list falls to the default branch.
        int[] mapping = new int[SettingResult$ShowOptionWithParams$ScreenName.values().length];
        // If a listed constant no longer exists at run time, the access throws NoSuchFieldError;
        // catching it skips only that slot and keeps the other entries.
        try {
            mapping[SettingResult$ShowOptionWithParams$ScreenName.SettingsOption.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingResult$ShowOptionWithParams$ScreenName.SettingsOptionMore.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingResult$ShowOptionWithParams$ScreenName.WaterMarks.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingResult$ShowOptionWithParams$ScreenName.Surveillance.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingResult$ShowOptionWithParams$ScreenName.SDCardStatus.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingResult$ShowOptionWithParams$ScreenName.TimeZone.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingResult$ShowOptionWithParams$ScreenName.RadarNetworkAlerts.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingResult$ShowOptionWithParams$ScreenName.Alexa.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingResult$ShowOptionWithParams$ScreenName.OTAUpdate.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingResult$ShowOptionWithParams$ScreenName.LockClip.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SettingResult$ShowOptionWithParams$ScreenName.GPS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
