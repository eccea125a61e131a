/*
 * Relaunches event collection each time the holder reaches CREATED, and the launched child is
 * cancelled when the lifecycle drops below it.
 */
package dortavio.feature.authentication.presentation

import androidx.lifecycle.repeatOnLifecycle

suspend fun AuthenticationActivityHolder.repeatOnCreated() {
    repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.CREATED) {
        launchEventStateCollection(this@repeatOnCreated)
    }
}
