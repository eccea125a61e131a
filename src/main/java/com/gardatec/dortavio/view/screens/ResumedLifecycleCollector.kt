/*
 * Runs DualLaunchCoroutine each time the fragment reaches RESUMED, and cancels it when the
 * fragment pauses.
 */
package com.gardatec.dortavio.view.screens

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ResumedLifecycleCollector(private val fragment: Fragment) {

    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            DualLaunchCoroutine(fragment)()
        }
    }
}
