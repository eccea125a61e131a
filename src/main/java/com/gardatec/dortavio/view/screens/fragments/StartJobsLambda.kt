/*
 * Starts ObserveSharedStateFlow and EventStateCollectorCoroutine as sibling coroutines in the
 * supplied scope; cancelling the scope stops both.
 */
package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartJobsLambda(private val fragment: ProfileEditFragment) {
    fun start(scope: CoroutineScope) {
        scope.launch(block = ObserveSharedStateFlow(fragment))
        scope.launch(block = EventStateCollectorCoroutine(fragment))
    }
}
