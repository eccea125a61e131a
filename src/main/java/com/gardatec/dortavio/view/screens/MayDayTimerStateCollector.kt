/*
 * Forwards each MayDay timer view-model state to the activity's viewStateListener.
 */
package com.gardatec.dortavio.view.screens

class MayDayTimerStateCollector(private val activity: MayDayTimerActivity) {

    suspend operator fun invoke() {
        activity.viewModel.stateFlow.collect(activity::viewStateListener)
    }
}
