/*
 * Starts the reset-password state and event collectors as two sibling coroutines on the main
 * dispatcher, so neither collection blocks the other.
 */
package dortavio.feature.authentication.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun ResetPasswordFragment.launchCollectors(scope: CoroutineScope) {
    scope.launch(context = Dispatchers.Main) {
        ResetPasswordStateCollector(this@launchCollectors).collect()
    }

    scope.launch(context = Dispatchers.Main) {
        ResetPasswordEventsCollector(this@launchCollectors).collect()
    }
}
