package com.gardatec.maps.domain.utility;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds a MutableStateFlow to track if driving is being simulated
 */
public final class SimulateDrivingHolder {


    /**
     * Starts false, so collectors get false as the first value until simulation is switched on.
     */
    private final MutableStateFlow<Boolean> simulateDriving =
            StateFlowKt.MutableStateFlow(false);

    public final MutableStateFlow<Boolean> getSimulateDriving() {
        return this.simulateDriving;
    }
}
