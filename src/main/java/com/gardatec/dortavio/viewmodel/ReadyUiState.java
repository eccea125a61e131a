/*
 * Holds one shared ReadyUiState instance, a member-less ReadyStateBase subclass.
 */
package com.gardatec.dortavio.viewmodel;

public final class ReadyUiState extends ReadyStateBase {
    public static final ReadyUiState INSTANCE = new ReadyUiState();
}
