/*
 * Builds two lookup tables that turn an enum constant's ordinal into a fixed case number, so a
 * switch over RadarSetting.PreferenceType or RadarSetting.Type can use these numbers instead of
 * ordinals. Both arrays are filled once in the static initializer and read through the public
 * static fields; callers index them with constant.ordinal() and switch on the stored number. Since
 * the numbers are fixed here, reordering constants in either enum changes only the index, not the
 * case number a switch sees.
 */
package dortavio.core.bt.utils;

import dortavio.core.bt.model.settings.RadarSetting;

public abstract class RadarSettingSwitchMap {
  /**
   * Indexed by RadarSetting.PreferenceType ordinal; holds 1 to 4 for CHECK, LIST, LIST_CHECK and
   * RANGE, and 0 in any slot not set below.
   */
  public static final int[] $EnumSwitchMapping$0;
  /**
   * Indexed by RadarSetting.Type ordinal; holds 1 to 44 for the constants listed below, 0
   * elsewhere.
   */
  public static final int[] $EnumSwitchMapping$1;

  static {
    // Sized from the enum loaded at runtime, so every ordinal of that enum is a valid index even
    // if constants were added. Example: if PreferenceType declared RANGE first, slot 0 would hold
    // 4.
    int[] preferenceTypes = new int[RadarSetting.PreferenceType.values().length];
    try {
      // A constant missing from the runtime enum throws NoSuchFieldError on access; the catch
      // leaves that slot 0 and lets the remaining entries still be filled, so a switch on 0 falls
      // to its default branch.
      preferenceTypes[RadarSetting.PreferenceType.CHECK.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      preferenceTypes[RadarSetting.PreferenceType.LIST.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      preferenceTypes[RadarSetting.PreferenceType.LIST_CHECK.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      preferenceTypes[RadarSetting.PreferenceType.RANGE.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    // The array is published only after all its slots are set, so readers see a complete table
    // once class initialization ends.
    $EnumSwitchMapping$0 = preferenceTypes;
    // Same scheme with a second, independent array whose case numbers restart at 1.
    int[] types = new int[RadarSetting.Type.values().length];
    try {
      types[RadarSetting.Type.SENSITIVITY.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.BRIGHTNESS.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.DARK_MODE.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.PILOT.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.POWER_ON_SEQUENCE.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.METER_MODE.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.AUTO_MUTE.ordinal()] = 7;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.AUDIO_TONES.ordinal()] = 8;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.ZR3_MODE.ordinal()] = 9;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.VOICE.ordinal()] = 10;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.SPEED_ALERT.ordinal()] = 11;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.AUTO_VOLUME.ordinal()] = 12;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.AUTO_POWER.ordinal()] = 13;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.UNITS.ordinal()] = 14;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.GPS_FILTER.ordinal()] = 15;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.AUTO_LEARN.ordinal()] = 16;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.ALERT_LAMP.ordinal()] = 17;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.DISPLAY_ORIENTATION.ordinal()] = 18;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.CRUISE_ALERT.ordinal()] = 19;
    } catch (NoSuchFieldError ignored) {}
    try {
      // OVER_SPEED_ALERT and OVER_SPEED_LIMIT_ALERT get distinct numbers, 20 and 28, so a switch
      // can tell them apart.
      types[RadarSetting.Type.OVER_SPEED_ALERT.ordinal()] = 20;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.LANGUAGE.ordinal()] = 21;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.COLOR.ordinal()] = 22;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.VEHICLE_SPEED.ordinal()] = 23;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.SPEAKER_VOLUME.ordinal()] = 24;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.HEADSET_VOLUME.ordinal()] = 25;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.USER_MODE.ordinal()] = 26;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.ARROW_MODE.ordinal()] = 27;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.OVER_SPEED_LIMIT_ALERT.ordinal()] = 28;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.BLUETOOTH_ENABLE.ordinal()] = 29;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.WIFI_ENABLE.ordinal()] = 30;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.AUTO_UPDATE.ordinal()] = 31;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.SCANNING_BAR.ordinal()] = 32;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.FREQUENCY.ordinal()] = 33;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.ALERT_RING.ordinal()] = 34;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.INTERFACE_MODE.ordinal()] = 35;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.DETAIL_MODE.ordinal()] = 36;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.SCREEN_SAVER.ordinal()] = 37;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.SMART_POWER.ordinal()] = 38;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.VEHICLE_VOLTAGE_DISPLAY.ordinal()] = 39;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.LOW_VOLTAGE_ALERT.ordinal()] = 40;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.QIUET_DRIVE.ordinal()] = 41;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.K_NOTCH_FILTER.ordinal()] = 42;
    } catch (NoSuchFieldError ignored) {}
    try {
      types[RadarSetting.Type.K_LOW_BAND_ENABLE.ordinal()] = 43;
    } catch (NoSuchFieldError ignored) {}
    // CAUTION_AREA takes the last number, 44; a constant added to RadarSetting.Type but not listed
    // here keeps 0.
    try {
      types[RadarSetting.Type.CAUTION_AREA.ordinal()] = 44;
    } catch (NoSuchFieldError ignored) {}
    $EnumSwitchMapping$1 = types;
  }

  public RadarSettingSwitchMap() {
  }
}
