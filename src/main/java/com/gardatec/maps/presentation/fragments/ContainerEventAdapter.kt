/*
 * Acts as the flow collector for map container events, passing each emitted event straight to the
 * fragment's containerEventListener. Its equality and hash both come from a function reference to
 * that listener on the same fragment.
 */
package com.gardatec.maps.presentation.fragments

import com.gardatec.maps.presentation.events.MapContainerEvent
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

class ContainerEventAdapter(private val fragment: MapViewFragment) : FlowCollector<MapContainerEvent>, FunctionAdapter {

    override suspend fun emit(value: MapContainerEvent) {
        fragment.containerEventListener(value)
    }

    /**
     * Any other collector that is also a FunctionAdapter counts as equal when its function
     * delegate equals this one, so matching is by referenced function rather than by adapter
     * instance.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return AdaptedFunctionReference(
            2, fragment, MapViewFragment::class.java, "containerEventListener",
            "containerEventListener(Lcom/gardatec/maps/presentation/events/MapContainerEvent;)V", 4
        )
    }

    /**
     * This is built from the same delegate that equals compares, so equal adapters share a hash
     * code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
