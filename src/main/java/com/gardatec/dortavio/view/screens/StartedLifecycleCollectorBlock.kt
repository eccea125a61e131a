/*
 * Starts the activity's coroutines each time it reaches STARTED, in a scope that is cancelled
 * whenever it drops below STARTED.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun MainActivity.collectStartedLifecycle() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        MainActivityCoroutineLauncher(this@collectStartedLifecycle).launch(this)
    }
}
