/*
 * A dismiss event with no payload. Given the private constructor, INSTANCE is the only object.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

public final class DismissEvent extends ViewModelEvent {
	public static final int $stable = 0;
	public static final DismissEvent INSTANCE = new DismissEvent();

	private DismissEvent() {
		super();
	}
}
