/*
 * Runs all account profile collectors while the view lifecycle is at least CREATED, relaunching
 * them each time it comes back; launch suspends until that lifecycle is destroyed.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ViewStateLifecycleLauncher(private val fragment: AccountProfileFragment) {

    suspend fun launch() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            LaunchAllCollectors(fragment).launchOn(this)
        }
    }
}
