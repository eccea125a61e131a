/*
 * Starts collection of the login view model's view-state and event-state flows within the caller's
 * scope, feeding each flow to its own listener.
 */
package dortavio.feature.authentication.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginFlowsCollector(private val fragment: LoginFragment) {

    fun collect(scope: CoroutineScope) {

        scope.launch {
            fragment.viewModel.viewState.collect(LoginViewStateListener(fragment))
        }

        // A second launch is needed because collect suspends for as long as the flow runs, so the
        // event flow would otherwise wait behind the state flow.
        scope.launch {
            fragment.viewModel.eventState.collect(LoginEventsListener(fragment))
        }
    }
}
