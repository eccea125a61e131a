/*
 * While the fragment's lifecycle is at least CREATED, runs the SD card state observer and the menu
 * flow collector side by side until destruction cancels both.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal suspend fun SdCardStatusFragment.collectCreatedLifecycle() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        launch { SdCardStateObserver(this@collectCreatedLifecycle).invoke() }
        launch { MenuFlowCollector(this@collectCreatedLifecycle).run() }
    }
}
