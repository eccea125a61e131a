/*
 * Abstract root type for settings actions, declaring no state and no methods.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

public abstract class AppSettingsAction {
	public AppSettingsAction() {
	}

	public static final int $stable = 0;
}
