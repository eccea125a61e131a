/*
 * Forwards every EnvSelectionState from a flow straight to the activity's viewStateListener, so
 * the activity holds all rendering logic.
 */
package com.gardatec.dortavio.view.screens

import com.gardatec.dortavio.viewmodel.EnvSelectionState
import kotlinx.coroutines.flow.FlowCollector

class CarouselViewStateAdapter(
    private val activity: CarouselActivity,
) : FlowCollector<EnvSelectionState> {

    override suspend fun emit(value: EnvSelectionState) = activity.viewStateListener(value)
}
