/*
 * Each time the dialog's view lifecycle reaches STARTED, launches DialogLaunchCoroutine in a scope
 * that is cancelled when the lifecycle drops below STARTED.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ViewLifecycleCoroutine(private val owner: DownloadFileDialog) {
    suspend fun start() {
        owner.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DialogLaunchCoroutine(owner).launchIn(this)
        }
    }
}
