/*
 * Starts the holder's event collection as a child coroutine and returns at once without waiting
 * for it.
 */
package dortavio.feature.authentication.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchEventStateCollection(holder: AuthenticationActivityHolder) {
    launch { holder.collectEventState() }
}
