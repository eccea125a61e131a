/*
 * Builds, once at class initialization, a lookup table from each AboutPageType constant's ordinal
 * to a fixed case number from 1 to 37. Code elsewhere can branch on an enum value by indexing this
 * array with value.ordinal() and switching on the int it gets back. The table is published through
 * one static final field, and the static block writes every slot before that field is assigned.
 * Constants that are not listed, or that cannot be resolved at run time, keep the default value 0,
 * which matches no numbered case.
 */
package com.gardatec.dortavio.view.screens;

import com.gardatec.dortavio.utility.AboutPageType;

// Maps AboutPageType ordinals to when-branch indices.
public abstract class AboutPageTypeSwitchMap {
    /**
     * The array is indexed by ordinal, and its length equals the number of AboutPageType
     * constants, so any constant's ordinal is in range. It is one shared static array, so writing
     * to it would change the branching for every reader.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by values().length rather than by the 37 listed entries, so every
        // ordinal stays in range even if the enum has more constants; those extra slots stay 0.
        int[] mapping = new int[AboutPageType.values().length];
        // Each assignment sits in its own try block. If the loaded enum has no such constant, the
        // NoSuchFieldError leaves only that slot at 0, without failing class initialization or
        // skipping later entries.
        try {
            // Case numbers follow listing order, not ordinal order. For example, if
            // IRADAR_NETWORK_ALERT had ordinal 4, mapping[4] would hold 1.
            mapping[AboutPageType.IRADAR_NETWORK_ALERT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.DRIVER_ASSISTANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.ADVANCED_IMAGE_CAPTURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.DRIVE_SMARTER_SERVICES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.SURVEILLANCE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.SD_CARD_STATUS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.ABOUT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.WATERMARKS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.OTA_UPDATE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.ALEXA_SETTINGS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.LANGUAGE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.REMINDERS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.DATE_TIME.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.USER_MODE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.UNITS.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.VOICE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.AUTO_POWER.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.VOLUME.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.DISPLAY_COLOR.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.PILOT_MODE.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.ARROW_MODE.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.METER_MODE.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.DETAILS.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.AUDIO_TONES.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.AUTO_MUTE.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.SENSITIVITY.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.SHIFTERS.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.AUTO_LEARN.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.G_SENSOR.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.LOOP_CLIP.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.VIDEO_RESOLUTION.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.GPS_FILTER.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.CRUISE_ALERT.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.OVER_SPEED.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.HOTSPOT.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.SCREEN_SAVER.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AboutPageType.OVER_SPEED_LIMIT.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot has been written, so a reader of the final
        // field always gets the finished table.
        $EnumSwitchMapping$0 = mapping;
    }
}
