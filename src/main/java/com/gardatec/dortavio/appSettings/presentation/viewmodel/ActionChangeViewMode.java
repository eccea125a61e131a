/*
 * A stateless view-mode change action for settings. Because the constructor is private, INSTANCE
 * is its only object.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

public final class ActionChangeViewMode extends AppSettingsAction {
	public static final int $stable = 0;
	public static final ActionChangeViewMode INSTANCE = new ActionChangeViewMode();

	private ActionChangeViewMode() {
		super();
	}
}
