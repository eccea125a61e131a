/*
 * Starts the sign-up form and event collectors.
 */
package dortavio.feature.authentication.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SignUpStartCollectors(private val fragment: SignUpFragment) {
    fun start(scope: CoroutineScope) {
        // Each collector gets its own coroutine, so both collect concurrently.
        scope.launch { SignUpFormCollector(fragment).collect() }; scope.launch { SignUpEventCollector(fragment).collect() }
    }
}
