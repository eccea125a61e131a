/*
 * Forwards each MayDay view effect from the flow to the timer activity's event listener, one at a
 * time.
 */
package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.flow.FlowCollector
import com.gardatec.dortavio.viewmodel.mayday.MayDayViewEffect

class MayDayEffectCollector(private val activity: MayDayTimerActivity
) : FlowCollector<MayDayViewEffect> {
    override suspend fun emit(value: MayDayViewEffect) {
        activity.viewEventsListener(value)
    }
}
