/*
 * Ordinal-indexed table that numbers AUDIO_MODE 1, MAIN_VIEW_MODE 2 and SPEED_DISTANCE_UNITS 3;
 * every other AppSettingsType reads 0.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType;

// Branch numbers for the settings that offer a choice of modes or units.
public abstract class OptionSettingWhenMappings {
	public static final int[] $EnumSwitchMapping$0;

	static {
		// A constant absent at run time is skipped through the caught NoSuchFieldError, which
		// leaves its slot at 0.
		int[] mapping = new int[AppSettingsType.values().length];
		try {
			mapping[AppSettingsType.AUDIO_MODE.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.MAIN_VIEW_MODE.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.SPEED_DISTANCE_UNITS.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		$EnumSwitchMapping$0 = mapping;
	}
}
