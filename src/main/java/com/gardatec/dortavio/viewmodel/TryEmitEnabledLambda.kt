/*
 * Pushes the fixed isEnabled flag into the splash view model's networkState using tryEmit, which
 * does not suspend.
 */
package com.gardatec.dortavio.viewmodel

import kotlinx.coroutines.CoroutineScope

class TryEmitEnabledLambda(
    private val splashViewModel: SplashViewModel,
    private val isEnabled: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        splashViewModel.networkState.tryEmit(isEnabled)
    }
}
