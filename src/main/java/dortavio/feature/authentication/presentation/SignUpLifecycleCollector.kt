/*
 * Runs the sign-up collectors while the fragment's view lifecycle is at least CREATED.
 */
package dortavio.feature.authentication.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SignUpLifecycleCollector(private val fragment: SignUpFragment) {
    suspend fun collect() {
        // The block is cancelled when the view is destroyed and restarted if the view is created
        // again.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) { SignUpStartCollectors(fragment).start(this) }
    }
}
