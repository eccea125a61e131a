/*
 * Abstract base for dialog events that adds no fields or methods.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

public abstract class DialogEventBase {
	public DialogEventBase() {
	}

	public static final int $stable = 0;
}
