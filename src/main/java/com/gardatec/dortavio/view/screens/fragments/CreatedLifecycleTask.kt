/*
 * Runs StartJobsCoroutine inside the TimeZoneFragment lifecycle, restarting it whenever that
 * lifecycle re-enters CREATED.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend inline fun TimeZoneFragment.runCreatedLifecycleTask() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) { StartJobsCoroutine() }
}
