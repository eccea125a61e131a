package com.gardatec.dortavio.view.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * While the fragment is resumed, runs monitorScopeCoroutine in a fresh scope, which is cancelled
 * on pause and restarted on resume.
 */
public suspend fun SettingsFragment.lockClipViewState() {
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        monitorScopeCoroutine(this@lockClipViewState)
    }
}
