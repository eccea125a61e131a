/*
 * Holds one shared IdleUiState instance, a member-less subclass of UiStateBase.
 */
package com.gardatec.dortavio.viewmodel;

public final class IdleUiState extends UiStateBase {
    public static final IdleUiState INSTANCE = new IdleUiState();
}
