/*
 * Runs the settings flow collection only while the fragment's view is at least STARTED, cancelling
 * it on stop and restarting it on start.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects state while the view is STARTED.
 */
    suspend fun ViewLifecycleStartedJob(fragment: AppSettingSelectFragment) {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SettingsFlowCollector(fragment).collect()
        }
    }
