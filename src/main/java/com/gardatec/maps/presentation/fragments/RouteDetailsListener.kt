/*
 * Adapts a RouteChoiceFragment into a FlowCollector of RouteDetailsState: each emitted state goes
 * directly to the fragment's routeDetailsListener, and the collector resumes only after that call
 * returns.
 */
package com.gardatec.maps.presentation.fragments

import com.gardatec.maps.presentation.viewmodel.RouteDetailsState
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

class RouteDetailsListener(private val routeChoiceFragment: RouteChoiceFragment) : FlowCollector<RouteDetailsState>, FunctionAdapter {
    override suspend fun emit(value: RouteDetailsState) {
        routeChoiceFragment.routeDetailsListener(value)
    }

    // Identifies this collector by the fragment method it forwards to.
    override val functionDelegate: Function<*>
        get() = AdaptedFunctionReference(2, routeChoiceFragment, RouteChoiceFragment::class.java, "routeDetailsListener",
            "routeDetailsListener(Lcom/gardatec/maps/presentation/viewmodel/MapBoxRouteChoiceViewModel\$RouteDetailsState;)V",
            4)

    /**
     * Equality and hashCode both derive from functionDelegate, so they stay consistent; any
     * FunctionAdapter collector with an equal delegate counts as equal.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
