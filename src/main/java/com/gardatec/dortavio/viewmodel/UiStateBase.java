/*
 * Declares an empty abstract base type, extended here by IdleUiState.
 */
package com.gardatec.dortavio.viewmodel;

public abstract class UiStateBase {
}
