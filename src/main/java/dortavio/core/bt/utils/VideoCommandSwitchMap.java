/*
 * Builds two lookup tables from enum ordinal to fixed case number: one for
 * PropVideoEvent.VideoEventType (1 to 4) and one for Command (1 to 19). Both are filled once in
 * the static initializer and read through the public static fields by indexing with
 * constant.ordinal(); slots for constants not listed, or absent at runtime, stay 0.
 */
package dortavio.core.bt.utils;

import dortavio.core.bt.model.command.Command;
import dortavio.core.bt.model.command.PropVideoEvent;

public abstract class VideoCommandSwitchMap {
  public static final int[] $EnumSwitchMapping$0;
  public static final int[] $EnumSwitchMapping$1;

  static {
    // Sized from the runtime enum, so any VideoEventType ordinal is a valid index. Example: if
    // NOT_SPECIFIED were declared first, slot 0 would hold 4.
    int[] videoEventTypes = new int[PropVideoEvent.VideoEventType.values().length];
    try {
      // NoSuchFieldError means the runtime enum lacks this constant; the slot stays 0 and filling
      // continues with the next entry.
      videoEventTypes[PropVideoEvent.VideoEventType.FAVORITE.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      videoEventTypes[PropVideoEvent.VideoEventType.FNOL.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      videoEventTypes[PropVideoEvent.VideoEventType.EMERGENCY.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      videoEventTypes[PropVideoEvent.VideoEventType.NOT_SPECIFIED.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    $EnumSwitchMapping$0 = videoEventTypes;
    // Separate table for Command whose case numbers start again at 1, independent of the video
    // event numbers.
    int[] commands = new int[Command.values().length];
    try {
      commands[Command.DEVICE_CAPABILITIES.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      commands[Command.PREFERENCE_DEFAULT.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      commands[Command.PREFERENCE_CURRENT.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      commands[Command.PREFERENCE_INFO.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    try {
      commands[Command.PREFERENCE_SET.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {}
    try {
      commands[Command.DATE_TIME_SET.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) {}
    try {
      commands[Command.SD_CARD_INFORMATION.ordinal()] = 7;
    } catch (NoSuchFieldError ignored) {}
    try {
      commands[Command.SD_CARD_FORMAT.ordinal()] = 8;
    } catch (NoSuchFieldError ignored) {}
    try {
      commands[Command.SD_CARD_FORMAT_STATUS.ordinal()] = 9;
    } catch (NoSuchFieldError ignored) {}
    try {
      commands[Command.PREFERENCE_FACTORY_RESET.ordinal()] = 10;
    } catch (NoSuchFieldError ignored) {}
    try {
      commands[Command.DRIVER_ID_SET.ordinal()] = 11;
    } catch (NoSuchFieldError ignored) {}
    try {
      commands[Command.SNAPSHOT.ordinal()] = 12;
    } catch (NoSuchFieldError ignored) {}
    try {
      commands[Command.VIDEO_UPLOAD_INCIDENT.ordinal()] = 13;
    } catch (NoSuchFieldError ignored) {}
    try {
      commands[Command.MAYDAY_EVENT.ordinal()] = 14;
    } catch (NoSuchFieldError ignored) {}
    try {
      commands[Command.VIDEO_EVENT_NOTIFICATION.ordinal()] = 15;
    } catch (NoSuchFieldError ignored) {}
    try {
      commands[Command.WIFI_IP_ADDRESS.ordinal()] = 16;
    } catch (NoSuchFieldError ignored) {}
    try {
      commands[Command.WIFI_FILE_ACCESS_INFO.ordinal()] = 17;
    } catch (NoSuchFieldError ignored) {}
    try {
      commands[Command.WIFI_LIVE_VIEW_INFO.ordinal()] = 18;
    } catch (NoSuchFieldError ignored) {}
    try {
      // VERSION takes the last number, 19; Command constants not listed here, if any, keep 0,
      // which a switch sends to its default branch.
      commands[Command.VERSION.ordinal()] = 19;
    } catch (NoSuchFieldError ignored) {}
    $EnumSwitchMapping$1 = commands;
  }

  public VideoCommandSwitchMap() {

  }
}
