/*
 * Collects DeleteAccountEvent values for DeleteAccountFragment. A ShowSnackBar event is resolved
 * to its message string, shown as a snackbar, and then reported handled to the view model; all
 * other events are ignored. equals and hashCode are both derived from a function reference to the
 * fragment's eventListener.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.appSettings.presentation.events.DeleteAccountEvent
import ui.state.ShowSnackBar
import kotlin.Function
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

// Collects DeleteAccountEvent values as the fragment's eventListener reference
class EventListenerAdapter(private val fragment: DeleteAccountFragment) : FlowCollector<DeleteAccountEvent>, FunctionAdapter {
    override suspend fun emit(value: DeleteAccountEvent) {
        if (value is ShowSnackBar) {
            val message = fragment.getString(value.messageResId)
            fragment.showSnackbar(message, value.snackbarType)
            // Marked handled only after the snackbar is shown.
            fragment.viewModel.eventHandled()
        }
    }

    override fun equals(other: Any?): Boolean {
        // Two adapters compare equal when their delegates are equal, which ties equality to the
        // fragment and the method the delegate names.
        return other is FlowCollector<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        // A new reference is built on each call. It names eventListener on the fragment together
        // with its JVM signature.
        return AdaptedFunctionReference(
            2,
            fragment,
            DeleteAccountFragment::class.java,
            "eventListener",
            "eventListener(Lcom/gardatec/dortavio/appSettings/presentation/events/DeleteAccountEvent;)V",
            4
        )
    }

    override fun hashCode(): Int {
        // Uses the same delegate as equals, so equal adapters hash alike.
        return getFunctionDelegate().hashCode()
    }
}
