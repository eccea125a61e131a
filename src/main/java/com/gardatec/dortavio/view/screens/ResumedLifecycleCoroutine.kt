/*
 * While the fragment is RESUMED, runs a single ScreenStateCollectLambda coroutine. It is cancelled
 * when the fragment leaves RESUMED and launched again when it returns.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

suspend fun resumedLifecycleCoroutine(fragment: AlexaSettingsFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        launch(
            block = com.gardatec.dortavio.view.screens.ScreenStateCollectLambda(fragment),
        )
    }
}
