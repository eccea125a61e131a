/*
 * Runs LaunchOnMainLambda whenever the fragment's view lifecycle reaches CREATED; run suspends
 * until that lifecycle is destroyed.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class AwaitNotificationContinuation(private val controller: GalleryChooseDeviceFragment) {
    suspend fun run() = controller
        .viewLifecycleOwner
        .lifecycle
        .repeatOnLifecycle(Lifecycle.State.CREATED, LaunchOnMainLambda(controller))
}
