/*
 * Runs startTasks for an AppSettingsGraphicalFragment while its view lifecycle is at least
 * CREATED, and restarts it for each new view.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend inline fun AppSettingsGraphicalFragment.collectViewLifecycle() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) { startTasks(this@collectViewLifecycle) }
}
