/*
 * A stateless audio-change settings action. The private constructor leaves INSTANCE as its only
 * object.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

public final class ActionChangeAudio extends AppSettingsAction {
	public static final int $stable = 0;
	public static final ActionChangeAudio INSTANCE = new ActionChangeAudio();

	private ActionChangeAudio() {
		super();
	}
}
