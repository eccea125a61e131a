/*
 * A retry event with no fields. Because the constructor is private, INSTANCE is its single object.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

public final class RetryEvent extends ViewModelEvent {
	public static final int $stable = 0;
	public static final RetryEvent INSTANCE = new RetryEvent();

	private RetryEvent() {
		super();
	}
}
