/*
 * Holds a lazy class key string alongside a @KeepFieldType field typed DeleteAccountViewModel,
 * which keeps that type through code shrinking.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class FlowViewModelKeyHolder {
	public static String lazyClassKeyName = "com.gardatec.dortavio.appSettings.presentation.viewmodel.f0";
	@KeepFieldType
	static DeleteAccountViewModel keepFieldType;
}
