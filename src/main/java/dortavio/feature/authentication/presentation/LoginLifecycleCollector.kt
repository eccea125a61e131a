/*
 * Collects the login flows only while the fragment's view lifecycle is at least CREATED,
 * cancelling collection below that.
 */
package dortavio.feature.authentication.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun LoginFragment.collectLifecycle() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        LoginFlowsCollector(this@collectLifecycle).collect(this)
    }
}
