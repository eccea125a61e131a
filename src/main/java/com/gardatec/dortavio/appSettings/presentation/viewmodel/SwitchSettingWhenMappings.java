/*
 * Ordinal-indexed table that gives DISABLE_AUTO_LOCK 1, USAGE_ANALYTICS 2 and LOCATION_TRACKING 3;
 * any other type, AUDIO_MODE included, reads 0.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType;

// Branch numbers for the on/off settings.
public abstract class SwitchSettingWhenMappings {
	public static final int[] $EnumSwitchMapping$0;

	static {
		// Filled once at class load. A NoSuchFieldError for a missing constant is swallowed and
		// its slot stays 0.
		int[] mapping = new int[AppSettingsType.values().length];
		try {
			mapping[AppSettingsType.DISABLE_AUTO_LOCK.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.USAGE_ANALYTICS.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[AppSettingsType.LOCATION_TRACKING.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		$EnumSwitchMapping$0 = mapping;
	}
}
