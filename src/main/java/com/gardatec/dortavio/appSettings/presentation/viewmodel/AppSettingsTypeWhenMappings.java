/*
 * Table indexed by AppSettingsType ordinal that gives fifteen settings types the numbers 1 to 15,
 * filled once when the class loads.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType;

// Branch numbers for every selectable settings entry.
public abstract class AppSettingsTypeWhenMappings {
	public static final int[] $EnumSwitchMapping$0;

	static {
		// The numbers are local to this table. AUDIO_MODE is 10 here but 8 in
		// RepositoryWhenMappings and 1 in OptionSettingWhenMappings, so a switch must read the
		// table it was written against.
		int[] mapping = new int[AppSettingsType.values().length];
		// A constant missing at run time raises NoSuchFieldError, which is swallowed, so its slot
		// stays 0 and the remaining assignments still run.
		try {
			mapping[AppSettingsType.SELECT_VEHICLE.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.BACKGROUND_ACTIVITY.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.ABOUT.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.LANGUAGE.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.ALERTS_TYPE.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.ALERT_AUDIO.ordinal()] = 6;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.OVER_SPEED_LIMIT_ALERT.ordinal()] = 7;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.DAY_NIGHT_MODE.ordinal()] = 8;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.SPEED_DISTANCE_UNITS.ordinal()] = 9;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.AUDIO_MODE.ordinal()] = 10;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.MAIN_VIEW_MODE.ordinal()] = 11;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.DELETE_ACCOUNT.ordinal()] = 12;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.RESTORE_DEFAULT_SETTINGS.ordinal()] = 13;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.SETTING_PROFILES.ordinal()] = 14;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.RECOMMENDATIONS.ordinal()] = 15;
		} catch (NoSuchFieldError ignored) {
		}
		// The table is published only after all fifteen slots have been tried. Types not listed,
		// such as VEHICLE_MODEL or DISABLE_AUTO_LOCK, read 0.
		$EnumSwitchMapping$0 = mapping;
	}
}
