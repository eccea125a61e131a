/*
 * Each coroutine runs its observer independently, so a failure or a long suspension in one does
 * not block the other. The function returns as soon as both are launched.
 */
package com.gardatec.dortavio.notifications.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Launches the fragment's two observer coroutines on the main dispatcher.
 */
class NotificationsCollectScope(
    private val fragment: NotificationsFragment
) {

    suspend fun collect(scope: CoroutineScope) {
        scope.launch(Dispatchers.Main) {
            ViewStateObserver(fragment).run()
        }
        scope.launch(Dispatchers.Main) {
            ViewEffectObserver(fragment).run()
        }
    }
}
