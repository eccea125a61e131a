/*
 * Launches NameStateCollectorCoroutine and EventFlowCollectorCoroutine as two concurrent
 * coroutines in the caller's scope, so cancelling that scope stops both.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartCollectorsLambda(private val fragment: EditDriverNameFragment) {
    fun start(scope: CoroutineScope) {
        scope.launch(block = NameStateCollectorCoroutine(fragment))
        scope.launch(block = EventFlowCollectorCoroutine(fragment))
    }
}
