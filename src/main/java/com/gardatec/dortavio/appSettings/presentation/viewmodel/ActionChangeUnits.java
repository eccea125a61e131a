/*
 * A stateless units-change settings action. INSTANCE is the only object, so an identity comparison
 * is enough.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

public final class ActionChangeUnits extends AppSettingsAction {
	public static final int $stable = 0;
	public static final ActionChangeUnits INSTANCE = new ActionChangeUnits();

	private ActionChangeUnits() {
		super();
	}
}
