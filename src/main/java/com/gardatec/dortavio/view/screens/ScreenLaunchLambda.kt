/*
 * Starts two coroutines in the given scope that run side by side. The first runs
 * FlowCollectingCoroutine, and the second feeds viewEffect to EffectStateListenerAdapter. Neither
 * waits for the other.
 */
package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScreenLaunchLambda(private val fragment: SettingsOptionMoreFragment) {

    fun launchCollectors(scope: CoroutineScope) {


        scope.launch {
            FlowCollectingCoroutine(fragment).run()
        }.let { scope.launch{

            fragment.viewModel.viewEffect.collect(EffectStateListenerAdapter(fragment))

        } }

    }
}
