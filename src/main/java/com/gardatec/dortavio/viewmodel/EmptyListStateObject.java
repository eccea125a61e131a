/*
 * A single shared DeviceListUiState value, reached through INSTANCE and holding no instance
 * fields.
 */
package com.gardatec.dortavio.viewmodel;

public final class EmptyListStateObject extends DeviceListUiState {
    public static final int $stable = 0;
    public static final EmptyListStateObject INSTANCE = new EmptyListStateObject();
}
