/*
 * Holds the same key string and kept-type field as AppSettingsViewModelKeyHolder, used for
 * AppSettingsViewModel's lazy class key.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class AppSettingsViewModelKeys {
	public static String lazyClassKeyName = "com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsViewModel";
	@KeepFieldType
	static AppSettingsViewModel keepFieldType;
}
