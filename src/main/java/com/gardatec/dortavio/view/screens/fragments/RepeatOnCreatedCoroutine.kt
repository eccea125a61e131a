/*
 * Runs startJobs each time the view lifecycle reaches CREATED and cancels it when the view drops
 * below CREATED.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun ProfileEditFragment.repeatOnCreated() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.CREATED) {
        startJobs()
    }
}
