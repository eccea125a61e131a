/*
 * Another DeviceListUiState singleton, used through INSTANCE; it carries no data.
 */
package com.gardatec.dortavio.viewmodel;

public final class LoadingStateObject extends DeviceListUiState {
    public static final int $stable = 0;
    public static final LoadingStateObject INSTANCE = new LoadingStateObject();
}
