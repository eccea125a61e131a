/*
 * Runs both reset-password collectors in a scope cancelled whenever the view falls below CREATED.
 */
package dortavio.feature.authentication.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun ResetPasswordFragment.collectLifecycle() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {

        launchCollectors(this)
    }
}
