/*
 * A refresh event that carries no data. The private constructor leaves INSTANCE as the only one.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

public final class RefreshEvent extends ViewModelEvent {
	public static final int $stable = 0;
	public static final RefreshEvent INSTANCE = new RefreshEvent();

	private RefreshEvent() {
		super();
	}
}
