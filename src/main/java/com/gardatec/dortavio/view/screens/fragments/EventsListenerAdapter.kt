/*
 * A flow collector that passes each BaseContent to AccountVehicleFragment.handleEvent for the
 * fragment it holds. Equality and hash code are defined through a function reference to that
 * fragment's eventsListener, not through object identity.
 */
package com.gardatec.dortavio.view.screens.fragments

import app.firmware.update.BaseContent
import kotlin.Function
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

class EventsListenerAdapter(
    private val accountVehicleFragment: AccountVehicleFragment
) : FlowCollector<BaseContent>, FunctionAdapter {
    override suspend fun emit(value: BaseContent) = AccountVehicleFragment.handleEvent(accountVehicleFragment, value)

    override fun equals(other: Any?) = other is FlowCollector<*>
        && other is FunctionAdapter
        && functionDelegate == other.functionDelegate

    /**
     * The getter builds a new reference object on every access, so equals and hashCode depend on
     * value equality of these references, never on their identity.
     */
    override val functionDelegate: Function<*>
        get() = AdaptedFunctionReference(
            2,
            accountVehicleFragment,
            AccountVehicleFragment::class.java,
            "eventsListener",
            "eventsListener(Lcom/gardatec/dortavio/viewmodel/account/AccountVehicleEventState;)V",
            4
        )

    override fun hashCode() = functionDelegate.hashCode()
}
