/*
 * Suspends while collecting the main view model's holder flow and hands each value to
 * UnitFlowCollectorAlt.
 */
package com.gardatec.dortavio.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class DevicesFlowLambda(private val mainViewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        MainViewModel.getMainViewModeHolder(mainViewModel).flow().collect(UnitFlowCollectorAlt(mainViewModel))
    }
}
