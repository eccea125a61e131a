package com.gardatec.maps.domain.utility;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Keeps track of app's current navigation state
 * Holds a MutableStateFlow to store the active route
 */
public final class NavigationStateHolder {



    /**
     * Starts as null, so the first value collectors see is the absence of an active route.
     */
    private final MutableStateFlow<ActiveRoute> navigationState = StateFlowKt.MutableStateFlow(null);

    public final MutableStateFlow<ActiveRoute> getNavigationState() {
        return this.navigationState;
    }

    /**
     * Clears the active route, as stopping a navigation does everywhere else.
     */
    public final void stopNavigation() {
        this.navigationState.setValue(null);
    }
}
