/*
 * Starts a coroutine on the main dispatcher in the given scope that runs NavigationStateHolder's
 * start for the owning download dialog.
 */
package com.gardatec.gallery.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogLaunchCoroutine(private val owner: DownloadFileDialog) {
    fun launchIn(scope: CoroutineScope) {
        scope.launch(Dispatchers.Main) {
            NavigationStateHolder(owner).start()
        }
    }
}
