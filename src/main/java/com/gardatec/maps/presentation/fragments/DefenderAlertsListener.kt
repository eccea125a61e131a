/*
 * Adapts a RadarAlertFragment into a FlowCollector of DefenderAlertsViewState: each emitted state
 * goes straight to the fragment's defenderAlertsStateListener, and the collector resumes only
 * after that call returns.
 */
package com.gardatec.maps.presentation.fragments

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import app.data.DefenderAlertsViewState

class DefenderAlertsListener(private val radarAlertFragment: RadarAlertFragment
) : FlowCollector<DefenderAlertsViewState>, FunctionAdapter {
    override suspend fun emit(value: DefenderAlertsViewState) {
        radarAlertFragment.defenderAlertsStateListener(value)
    }

    // Identifies this collector by the fragment method it forwards to.
    override val functionDelegate: Function<*>
        get() = AdaptedFunctionReference(2, radarAlertFragment, RadarAlertFragment::class.java, "defenderAlertsStateListener",
            "defenderAlertsStateListener(Lcom/gardatec/maps/presentation/viewstate/DefenderAlertsViewState;)V",
            4)

    /**
     * Equality and hashCode both derive from functionDelegate, so the two stay consistent; any
     * collector that is also a FunctionAdapter with an equal delegate counts as equal.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
