/*
 * Abstract DeviceDetailUiState subtype adding only a static $stable constant.
 */
package com.gardatec.dortavio.viewmodel;

public abstract class ViewModelStateBase extends DeviceDetailUiState {
    public static final int $stable = 0;
}
