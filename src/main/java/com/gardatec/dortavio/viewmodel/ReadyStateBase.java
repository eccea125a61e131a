/*
 * Adds an empty abstract level between LoadedStateBase and ReadyUiState.
 */
package com.gardatec.dortavio.viewmodel;

public abstract class ReadyStateBase extends LoadedStateBase {
}
