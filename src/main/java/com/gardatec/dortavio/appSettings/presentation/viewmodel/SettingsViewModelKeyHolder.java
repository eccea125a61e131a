/*
 * A lazy class key string paired with a @KeepFieldType field that keeps the AlertTypesViewModel
 * type through code shrinking.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class SettingsViewModelKeyHolder {
	public static String lazyClassKeyName = "com.gardatec.dortavio.appSettings.presentation.viewmodel.j0";
	@KeepFieldType
	static AlertTypesViewModel keepFieldType;
}
