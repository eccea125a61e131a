package com.gardatec.maps.domain.utility;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Used to remember the last night mode state
 * Holds a MutableStateFlow to store night mode
 */
public final class NightModeHolder {

    /**
     * Starts at 0L instead of null, so the initial value needs no null check.
     */
    private final MutableStateFlow<Long> nightMode = StateFlowKt.MutableStateFlow(0L);

    public final MutableStateFlow<Long> getNightMode() {
        return this.nightMode;
    }
}
