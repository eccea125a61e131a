/*
 * Builds an int table indexed by AppSettingsType ordinal, once when the class loads, for the
 * repository's switch statements to read.
 */
package com.gardatec.dortavio.appSettings.data.repository;

import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType;

// Maps setting types to the branch numbers used by the repository's switch statements.
public abstract class RepositoryWhenMappings {
	public static final int[] $EnumSwitchMapping$0;

	static {
		// The array is sized to the enum's constant count, so types not listed below, such as
		// LANGUAGE, keep the default 0, which none of the branch numbers 1 to 9 uses.
		int[] mapping = new int[AppSettingsType.values().length];
		// Each NoSuchFieldError catch lets loading continue when a constant is absent at run time,
		// leaving that slot at 0.
		try {
			mapping[AppSettingsType.SELECT_VEHICLE.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.BACKGROUND_ACTIVITY.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.ALERT_AUDIO.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.OVER_SPEED_LIMIT_ALERT.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.DAY_NIGHT_MODE.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.VEHICLE_MODEL.ordinal()] = 6;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.SPEED_DISTANCE_UNITS.ordinal()] = 7;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.AUDIO_MODE.ordinal()] = 8;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.MAIN_VIEW_MODE.ordinal()] = 9;
		} catch (NoSuchFieldError ignored) {
		}
		$EnumSwitchMapping$0 = mapping;
	}
}
