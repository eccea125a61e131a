/*
 * Suspends until the host activity is resumed, then runs DismissDialogLambda; yields null when the
 * fragment has no activity.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.lifecycle.whenResumed

suspend fun ActivityResumedCoroutine(fragment: HotspotSettingsFragment) =
    fragment.activity?.whenResumed(DismissDialogLambda(fragment, null))
