/*
 * Abstract base for view-model events, declaring no state and no methods.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

public abstract class ViewModelEvent {
	public ViewModelEvent() {
	}

	public static final int $stable = 0;
}
