/*
 * Runs the fragment's collection start only while its view is at least STARTED, cancelling it when
 * the view drops below that and relaunching it on each return.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects state while the view is STARTED.
 */
suspend fun ApplyDeviceProfileStartedJob(fragment: ApplyDeviceProfileFragment) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        StartCollectionsLambda(fragment).run { start() }
    }
}
