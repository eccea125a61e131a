package com.gardatec.maps.domain.utility;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Keeps track of navigation progress actively
 * Holds a MutableStateFlow to store navigation progress
 */

public final class NavigationProgressHolder {


    /**
     * Null until a progress state is set, so collectors must handle the null initial value.
     */
    private final MutableStateFlow<NavigationProgressState> navigationProgressState =
            StateFlowKt.MutableStateFlow(null);

    public final MutableStateFlow<NavigationProgressState> getNavigationProgressState() {
        return this.navigationProgressState;
    }
}
